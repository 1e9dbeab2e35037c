/*
 * Reads consent values that a consent management platform stores in the app's SharedPreferences
 * under IAB key names: the TCF v2 keys, the older consent keys and the US privacy string. Missing
 * ints come back as -1, and missing strings come back as null.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.content.SharedPreferences;

public class CMPPreferences {

    private final SharedPreferences preferences;

    public CMPPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A stored CMP SDK ID of 0 or more counts as present, while an absent key gives -1 and so
     * false.
     */
    public boolean isCMPV2Present() {
        return preferences.getInt("IABTCF_CmpSdkID", -1) > -1;
    }

    public int getGdprV2FromPreferences() {
        return preferences.getInt("IABTCF_gdprApplies", -1);
    }

    public String getGdprV2ConsentStringFromPreferences() {
        return preferences.getString("IABTCF_TCString", null);
    }

    public boolean isCMPPresent() {
        return preferences.getBoolean("IABConsent_CMPPresent", false);
    }

    public int getGdprFromPreferences() {
        return preferences.getInt("IABConsent_SubjectToGDPR", -1);
    }

    public String getGdprConsentStringFromPreferences() {
        return preferences.getString("IABConsent_ConsentString", null);
    }

    public String getIabCcpaFromPreferences(){
        return preferences.getString("IABUSPrivacy_String", null);
    }
}
