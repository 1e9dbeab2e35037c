/*
 * Holds pending TrackPoint and FBEvent records in memory and moves them to and from files through
 * each type's static restoreInfo and saveInfo. restore reloads a list only when its type reports
 * it is not loaded; save writes both lists and then empties them. Track points are consumed one at
 * a time with getFirstTrackPoint then delete, events as a batch with getAllEvents then
 * batchDelete.
 */
package com.ixridor.adformtrackingsdk.database;

import android.content.Context;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DatabaseStorage {
    private final DeviceInfo deviceInfo;
    final List<TrackPoint> trackPoints;
    final List<FBEvent> fbEvents;

    public DatabaseStorage(Context ctx) {
        deviceInfo = new DeviceInfo(ctx);
        // Compound steps such as size then get are also wrapped in synchronized on the list, the
        // same lock these wrappers use.
        trackPoints = Collections.synchronizedList(new ArrayList<TrackPoint>());
        fbEvents = Collections.synchronizedList(new ArrayList<FBEvent>());
    }

    public void restore(Context context) {
        if (!TrackPoint.isLoaded()) {
            synchronized (trackPoints) {
                TrackPoint.restoreInfo(context, trackPoints);
                Logger.d("Database storage: after restore, trackpoints size: " + trackPoints.size());
            }
        }

        if (!FBEvent.isLoaded()) {
            synchronized (fbEvents) {
                FBEvent.restoreInfo(context, fbEvents);
                Logger.d("Database storage: after restore, facebook events size: " + fbEvents.size());
            }
        }
    }

    public void save(Context context) {
        synchronized (trackPoints) {
            TrackPoint.saveInfo(context, trackPoints);
            // The list stays empty after save until restore reads the file back.
            trackPoints.clear();
        }

        synchronized (fbEvents) {
            FBEvent.saveInfo(context, fbEvents);
            fbEvents.clear();
        }

        Logger.d("Database storage: saved");
    }

    public TrackPoint getFirstTrackPoint() {
        if (trackPoints == null) {
            return null;
        }

        synchronized (trackPoints) {
            Logger.d(trackPoints.size() + " track points left.");

            if (trackPoints.size() > 0) {
                return trackPoints.get(0);
            }
        }

        return null;
    }

    public ArrayList<FBEvent> getAllEvents() {
        // A snapshot, so callers can iterate it without the lock while writes continue.
        return new ArrayList<>(fbEvents);
    }

    public void delete(TrackPoint tp) {
        if (tp == null) {
            return;
        }

        synchronized (trackPoints) {
            trackPoints.remove(tp);
        }
    }

    public void write(TrackPoint point) {
        if (point == null) {
            return;
        }

        synchronized (trackPoints) {
            trackPoints.add(point);
        }
    }

    public void batchDelete(ArrayList<? extends CustomVars> fbEvents) {
        if (fbEvents == null) {
            return;
        }

        synchronized (this.fbEvents) {
            // Neither FBEvent nor DatabaseEntity overrides equals, so removal matches the very
            // instances that getAllEvents returned.
            this.fbEvents.removeAll(fbEvents);
        }
    }

    public void write(String eventName, Double valueToSum, HashMap<String, Object> parameters) {
        synchronized (fbEvents) {
            // logTime is in seconds, so 1234567 ms gives 1234. The application name fills ui, and
            // notifyChanged(true) makes the next save write the file.
            fbEvents.add(new FBEvent(eventName, valueToSum, System.currentTimeMillis() / 1000, deviceInfo.getApplicationName(), parameters));
            FBEvent.notifyChanged(true);
        }
    }
}
