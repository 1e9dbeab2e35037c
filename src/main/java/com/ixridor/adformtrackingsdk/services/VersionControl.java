package com.ixridor.adformtrackingsdk.services;

import android.content.Context;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;

/**
 * Compares the app's version code with the one stored at the previous start.
 */
public class VersionControl {
    private final DeviceInfo deviceInfo;

    public VersionControl(Context context, DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * DOWNLOAD when no version was stored yet (first start), UPDATE when the stored version is
     * older than the running one, otherwise null. The running version is stored afterwards.
     */
    public TrackPoint.TrackType checkTrackType() {
        PersistentStorage persistentStorage = PersistentStorage.getInstance();
        int currentVersion = deviceInfo.getAppVersionCode();
        int lastVersion = persistentStorage.getLastVersion();

        TrackPoint.TrackType type = null;
        // -1 is what getLastVersion gives when no version has been stored.
        if (lastVersion == -1) {
            type = TrackPoint.TrackType.DOWNLOAD;
        } else if (lastVersion < currentVersion) {
            type = TrackPoint.TrackType.UPDATE;
        }
        // Stored on every call, so a second call in the same run returns null. A downgrade returns
        // null but stores the lower code: stored 5, running 3 stores 3, and a later 5 reports
        // UPDATE.
        persistentStorage.setLastVersion(currentVersion);
        return type;
    }
}
