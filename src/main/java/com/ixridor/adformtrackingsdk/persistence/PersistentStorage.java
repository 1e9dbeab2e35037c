/*
 * Process-wide settings store built on BaseSettings, with SETTINGS_PREF_KEY as its settings key.
 * It holds the last seen version, the install referrer, a referrer query start time and whether
 * the referrer was fetched. initialize must run before getInstance, which throws otherwise.
 * lastVersion is cached in a field that firstRunInit loads and setLastVersion keeps in step, while
 * the other values are read from storage on each call.
 */
package com.ixridor.adformtrackingsdk.persistence;

import android.content.Context;

public class PersistentStorage extends BaseSettings {
    public static final String SETTINGS_PREF_KEY = "SETTINGS_PREF_KEY";
    public static final String SETTINGS_LAST_VERSION = "SETTINGS_LAST_VERSION";
    public static final String SETTINGS_REFERRER = "SETTINGS_REFERRER";
    public static final String SETTINGS_REF_QUERY_START = "SETTINGS_REF_QUERY_START";
    public static final String SETTINGS_REFERRER_FETCHED = "SETTINGS_REFERRER_FETCHED";

    private static PersistentStorage sInstance;
    private int lastVersion;

    private PersistentStorage(Context context) {
        super(context);
    }

    public static void initialize(Context context) {
        // Only the first call creates the instance; later calls are ignored, even when they pass
        // another context.
        if (sInstance == null) {
            sInstance = new PersistentStorage(context);
        }
    }

    public static PersistentStorage getInstance() {
        if (sInstance == null) {
            throw new IllegalArgumentException("Please initialize persistent storage before using it.");
        }

        return sInstance;
    }

    @Override
    protected void firstRunInit() {
        // A value of -1 means no version has been saved yet.
        lastVersion = getInt(SETTINGS_LAST_VERSION, -1);
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;

        saveInt(SETTINGS_LAST_VERSION, lastVersion);
    }

    public String getReferrer() {
        return getString(SETTINGS_REFERRER);
    }

    public void setReferrer(String referrer) {
        saveString(SETTINGS_REFERRER, referrer);
    }

    public long getRefQueryStart() {
        // Returns -1 when no start time has been stored.
        return getLong(SETTINGS_REF_QUERY_START, -1L);
    }

    public void setRefQueryStart(long refQueryStart) {
        saveLong(SETTINGS_REF_QUERY_START, refQueryStart);
    }

    public boolean isReferrerFetched() {
        return getBoolean(SETTINGS_REFERRER_FETCHED, false);
    }

    public void markReferrerAsFetched() {
        // No method here clears this flag, so once set it stays true in the stored settings.
        saveBoolean(SETTINGS_REFERRER_FETCHED, true);
    }

    @Override
    protected String getSettingsKey() {
        return SETTINGS_PREF_KEY;
    }
}
