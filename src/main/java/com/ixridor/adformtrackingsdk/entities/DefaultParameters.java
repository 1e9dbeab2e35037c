/*
 * Gathers the values attached to each tracking request: SDK tag, app package and versions,
 * activity name, creation time, advertising id, optional attribution id, and GDPR and CCPA privacy
 * fields. populateDefaultParameters fills them from DeviceInfo, CMPPreferences and the static
 * settings on AdformTrackingSdk. Until it runs with a non-null context, every field keeps its Java
 * default. Getters expose the result, and getExtInfo packs the app details into a short list.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;
import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.utils.CMPPreferences;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DefaultParameters {
    public static final String SDK_VALUE = "android";
    public static final String EXTRA_APP_EVENTS_INFO_FORMAT_VERSION = "a1";

    protected String advertisingId;
    protected boolean advertisingIdEnabled;
    protected String sdk;
    protected String applicationPackageName;
    protected boolean applicationTrackingEnabled;
    protected String[] urlSchemes;
    protected String bundleVersion;
    /**
     * Holds the app version code, while bundleVersion holds the version name.
     */
    protected int bundleShortVersion;
    protected String attributionId;
    protected long created;
    protected String ui;
    /**
     * Integer rather than int so that null can mean no GDPR value was found.
     */
    protected Integer gdpr = null;
    protected String gdprConsent = null;
    protected String ccpa = null;

    private final DeviceInfo deviceInfo;
    private final CMPPreferences cmpPreferences;

    public DefaultParameters(DeviceInfo deviceInfo, CMPPreferences cmpPreferences) {
        this.deviceInfo = deviceInfo;
        this.cmpPreferences = cmpPreferences;
    }

    public void populateDefaultParameters(Context ctx, String advertisingId, boolean collectAttribution) {
        // A null context leaves every field as it was, the advertising id included.
        if (ctx == null) {
            return;
        }

        sdk = "android-2.5.0";

        applicationTrackingEnabled = true;

        // When false, attributionId keeps its earlier value, which is null on the first call.
        if (collectAttribution) {
            attributionId = Utils.getAttributionId(ctx);
        }

        // Creation time in epoch milliseconds, taken again at each populate call.
        created = new Date().getTime();
        ui = deviceInfo.getActivityName();

        this.advertisingId = advertisingId;
        // Enabled exactly when an id was passed in.
        advertisingIdEnabled = advertisingId != null;
        applicationPackageName = deviceInfo.getPackageName();
        bundleVersion = deviceInfo.getAppVersionName();
        bundleShortVersion = deviceInfo.getAppVersionCode();

        boolean isCMPPresentDeprecated = cmpPreferences.isCMPPresent();
        boolean isCMPPresentV2 = cmpPreferences.isCMPV2Present();
        // Precedence: CMP v2 preferences come first, then the older CMP keys, and only when
        // neither is present the values set on AdformTrackingSdk.
        if (isCMPPresentV2) {
            gdpr = cmpPreferences.getGdprV2FromPreferences();
            gdprConsent = cmpPreferences.getGdprV2ConsentStringFromPreferences();
        } else if (isCMPPresentDeprecated) {
            gdpr = cmpPreferences.getGdprFromPreferences();
            gdprConsent = cmpPreferences.getGdprConsentStringFromPreferences();
        } else {
            if (AdformTrackingSdk.getGdpr() != null) {
                // Boolean true becomes 1 and false becomes 0; a null setting leaves gdpr as it
                // was.
                gdpr = AdformTrackingSdk.getGdpr() ? 1 : 0;
            }

            // gdprConsent is copied even when null, unlike gdpr above.
            gdprConsent = AdformTrackingSdk.getGdprConsent();
        }
        String iabCCPA = cmpPreferences.getIabCcpaFromPreferences();
        // isEmpty treats null and empty alike, so a missing or blank CMP value falls back to the
        // SDK's own US privacy string.
        if (TextUtils.isEmpty(iabCCPA)) {
            ccpa = AdformTrackingSdk.getUSPrivacy();
        } else {
            ccpa = iabCCPA;
        }
    }

    public String getReferrer() {
        try {
            // Storage that cannot be obtained raises IllegalArgumentException, which is turned
            // here into a null referrer.
            return PersistentStorage.getInstance().getReferrer();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<String> getExtInfo() {
        ArrayList<String> additionalInformation = new ArrayList<>();
        // The order is fixed: format version, package name, version code as text, version name.
        // For code 42 and name 1.3 this gives a1, the package, 42, 1.3.
        additionalInformation.add(EXTRA_APP_EVENTS_INFO_FORMAT_VERSION);
        additionalInformation.add(applicationPackageName);
        additionalInformation.add(String.valueOf(bundleShortVersion));
        additionalInformation.add(bundleVersion);
        return additionalInformation;
    }

    @Override
    public String toString() {
        return "DefaultParameters{" +
                "advertisingId='" + advertisingId + '\'' +
                ", advertisingIdEnabled=" + advertisingIdEnabled +
                ", sdk='" + sdk + '\'' +
                ", applicationPackageName='" + applicationPackageName + '\'' +
                ", applicationTrackingEnabled=" + applicationTrackingEnabled +
                ", urlSchemes=" + Arrays.toString(urlSchemes) +
                ", bundleVersion='" + bundleVersion + '\'' +
                ", bundleShortVersion=" + bundleShortVersion +
                ", attributionId='" + attributionId + '\'' +
                ", created=" + created +
                ", ui='" + ui + '\'' +
                ", gdpr=" + gdpr +
                ", gdprConsent='" + gdprConsent + '\'' +
                ", ccpa='" + ccpa + '\'' +
                '}';
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isAdvertisingIdEnabled() {
        return advertisingIdEnabled;
    }

    public String getSdk() {
        return sdk;
    }

    public String getApplicationPackageName() {
        return applicationPackageName;
    }

    public boolean isApplicationTrackingEnabled() {
        return applicationTrackingEnabled;
    }

    public String[] getUrlSchemes() {
        return urlSchemes;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public int getBundleShortVersion() {
        return bundleShortVersion;
    }

    public String getAttributionId() {
        return attributionId;
    }

    public long getCreated() {
        return created;
    }

    public String getUi() {
        return ui;
    }

    public Integer getGdpr() {
        return gdpr;
    }

    public String getGdprConsent() {
        return gdprConsent;
    }

    public String getCcpa() {
        return ccpa;
    }
}
