package com.ixridor.adformtrackingsdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one private SharedPreferences file named by getSettingsKey. firstRunInit runs
 * once the file is open, so subclasses can load their cached values there.
 */
public abstract class BaseSettings {
    private final SharedPreferences preferences;

    public BaseSettings(Context context) {
        // Called from the constructor, before subclass fields are initialized, so getSettingsKey
        // must not rely on them.
        preferences = context.getSharedPreferences(getSettingsKey(), Context.MODE_PRIVATE);
        // Subclass field initializers run after this and would overwrite whatever firstRunInit
        // loads into those fields.
        firstRunInit();
    }

    protected abstract void firstRunInit();

    protected abstract String getSettingsKey();

    protected int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    protected void saveInt(String key, int value) {
        // apply writes to disk in the background. The new value is visible to reads at once.
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Null when the key is absent.
     */
    protected String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    protected void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    protected void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
