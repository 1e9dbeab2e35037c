/*
 * Checks separate rules without starting the library: version tracking, the order of consent
 * sources, name cleaning, a bare referrer and old-format parameters. Tests that touch
 * PersistentStorage clear its singleton and initialize it on this test's application first, and
 * the consent test resets the library's static privacy settings at its end so later tests see
 * null.
 */
package com.ixridor.adformtrackingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.android.installreferrer.api.ReferrerDetails;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.entities.TrackPointOld;
import com.ixridor.adformtrackingsdk.installreferrer.AdformInstallReferrer;
import com.ixridor.adformtrackingsdk.installreferrer.InstallReferrerFetcher;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.services.VersionControl;
import com.ixridor.adformtrackingsdk.utils.CMPPreferences;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rules the library's requests rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void versionControlTellsDownloadThenNothingThenUpdate() {
        ReflectionHelpers.setStaticField(PersistentStorage.class, "sInstance", null);
        PersistentStorage.initialize(app);
        // Version 5 is stored by the first check, so a second check has nothing to report.
        setVersionCode(5);
        VersionControl versionControl = new VersionControl(app, new DeviceInfo(app));
        assertEquals(TrackPoint.TrackType.DOWNLOAD, versionControl.checkTrackType());
        assertNull(versionControl.checkTrackType());

        setVersionCode(6);
        // A fresh VersionControl with version 6 still sees the stored 5 and reports UPDATE.
        assertEquals(TrackPoint.TrackType.UPDATE, new VersionControl(app, new DeviceInfo(app)).checkTrackType());
    }

    @Test
    public void tcfPreferencesWinOverLegacyOnesWhichWinOverTheLibrarySettings() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        DefaultParameters parameters = new DefaultParameters(new DeviceInfo(app), new CMPPreferences(preferences));
        AdformTrackingSdk.setGdpr(false);
        AdformTrackingSdk.setGdprConsent("sdk consent");
        AdformTrackingSdk.setUSPrivacy("1NNN");

        // With no CMP keys in preferences the library's own settings are used: false becomes 0.
        parameters.populateDefaultParameters(app, null, false);
        assertEquals(Integer.valueOf(0), parameters.getGdpr());
        assertEquals("sdk consent", parameters.getGdprConsent());
        assertEquals("1NNN", parameters.getCcpa());

        // Legacy IAB keys apply only with IABConsent_CMPPresent true, and then replace the library
        // settings.
        preferences.edit().putBoolean("IABConsent_CMPPresent", true).putInt("IABConsent_SubjectToGDPR", 1)
                .putString("IABConsent_ConsentString", "legacy consent").putString("IABUSPrivacy_String", "1YYN").commit();
        parameters.populateDefaultParameters(app, null, false);
        assertEquals(Integer.valueOf(1), parameters.getGdpr());
        assertEquals("legacy consent", parameters.getGdprConsent());
        assertEquals("1YYN", parameters.getCcpa());

        // TCF keys take over from the legacy ones: gdprApplies 0 beats the legacy 1 and the TC
        // string beats the legacy consent.
        preferences.edit().putInt("IABTCF_CmpSdkID", 10).putInt("IABTCF_gdprApplies", 0)
                .putString("IABTCF_TCString", "tcf consent").commit();
        parameters.populateDefaultParameters(app, null, false);
        assertEquals(Integer.valueOf(0), parameters.getGdpr());
        assertEquals("tcf consent", parameters.getGdprConsent());

        // Static settings outlive the test, so they go back to null.
        AdformTrackingSdk.setGdpr(null);
        AdformTrackingSdk.setGdprConsent(null);
        AdformTrackingSdk.setUSPrivacy(null);
    }

    @Test
    public void namesLoseTheCharactersReservedInTheRequestAndEmptyNamesBecomeNull() {
        TrackPoint point = new TrackPoint(1);
        // Slash, question mark, equals sign and hash are removed, while letters and digits stay.
        point.setSectionName("Kamp/Resultat?side=2#top");
        point.setAppName("");
        point.setParametersName("|;@&");
        assertEquals("KampResultatside2top", point.getSectionName());
        assertNull(point.getAppName());
        // An input made only of reserved characters becomes empty, while an empty input becomes
        // null.
        assertEquals("", point.getParametersName());
        assertEquals("ab", TrackPointBuilder.aTrackPoint().withSectionName("a<b>").build().getSectionName());
    }

    @Test
    public void aReferrerOfTheBarePrefixIsStoredEmptyAndMarkedFetched() {
        ReflectionHelpers.setStaticField(PersistentStorage.class, "sInstance", null);
        PersistentStorage.initialize(app);
        Bundle details = new Bundle();
        // The referrer is only the prefix, with nothing after it.
        details.putString("install_referrer", "tpid_");

        new AdformInstallReferrer(new InstallReferrerFetcher(app), PersistentStorage.getInstance())
                .onReferrerResult(new ReferrerDetails(details));
        assertEquals("", PersistentStorage.getInstance().getReferrer());
        assertTrue(PersistentStorage.getInstance().isReferrerFetched());
    }

    @Test
    public void oldPointParametersReadBackEveryKeyAndAnEmptyMap() {
        TrackPointOld point = new TrackPointOld(1);
        // Pairs separated by ", " and Base64-encoded, as the old format stores them.
        point.setParameters(Base64.encodeToString("a=1, b=2".getBytes(), Base64.DEFAULT));
        assertEquals("1", point.getParameters().get("a"));
        assertEquals("2", point.getParameters().get("b"));

        // An empty string yields an empty map rather than null.
        point.setParameters("");
        assertTrue(point.getParameters().isEmpty());
    }

    @SuppressWarnings("deprecation")
    private void setVersionCode(int versionCode) {
        // Changes the version code the package manager reports for this app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }
}
