/*
 * Keeps one value under a fixed key in a single static SharedPreferences that every instance
 * shares, so initialize() must run before any get, set or delete. Booleans are written as booleans
 * and every other value as its toString() text. Reads return the default until the key exists.
 */
package dk.garterex.garterex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One String or Boolean value kept in the SharedPreferences given to initialize(), read back as its default while
 * nothing is stored.
 */
public class CachedValue<T> {

    /**
     * A store made of CachedValues.
     */
    public interface Manager {
        void startConfig(Context context);

        void clear();
    }

    private static SharedPreferences mPreferences;

    private final String mKey;
    private final T mDefault;
    private final Class<T> mType;

    public static void initialize(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public CachedValue(String key, T defaultValue, Class<T> type) {
        mKey = key;
        mDefault = defaultValue;
        mType = type;
    }

    public T getValue() {
        // Checking contains first lets any default, including null, stand for an absent key.
        if (!mPreferences.contains(mKey)) return mDefault;
        Object value;
        if (mType == Boolean.class) {
            value = mPreferences.getBoolean(mKey, false);
        } else {
            value = mPreferences.getString(mKey, null);
        }
        return mType.cast(value);
    }

    public void setValue(T value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null value removes the key, so the next read returns the default again.
        if (value == null) {
            editor.remove(mKey);
        } else if (value instanceof Boolean) {
            editor.putBoolean(mKey, (Boolean) value);
        } else {
            editor.putString(mKey, value.toString());
        }
        editor.apply();
    }

    public void delete() {
        mPreferences.edit().remove(mKey).apply();
    }
}
