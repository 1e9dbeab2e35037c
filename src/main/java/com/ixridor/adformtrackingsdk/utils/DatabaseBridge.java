/*
 * Adapts DatabaseStorage to the SendService.DBBridge interface, so the sending service can queue,
 * read and delete track points and FBEvent records through it. Each method forwards exactly one
 * call and adds no logic of its own, so ordering and empty-store behaviour come from
 * DatabaseStorage.
 */
package com.ixridor.adformtrackingsdk.utils;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.database.DatabaseStorage;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.services.SendService;

import java.util.ArrayList;

public class DatabaseBridge implements SendService.DBBridge {

    private DatabaseStorage databaseStorage;

    public DatabaseBridge(DatabaseStorage databaseStorage) {
        this.databaseStorage = databaseStorage;
    }

    @Override
    public void addTrackPoint(TrackPoint trackPoint) {
        databaseStorage.write(trackPoint);
    }

    @Override
    public void removeTrackPoint(TrackPoint trackPoint) {
        databaseStorage.delete(trackPoint);
    }

    @Override
    public TrackPoint getFirstTrackPoint() {
        return databaseStorage.getFirstTrackPoint();
    }

    @Override
    public ArrayList<FBEvent> fbEvents() {
        return databaseStorage.getAllEvents();
    }

    /**
     * Deletes the whole list with one batch call rather than one delete per event.
     */
    @Override
    public void removeFbEvents(ArrayList<? extends CustomVars> events) {
        databaseStorage.batchDelete(events);
    }
}
