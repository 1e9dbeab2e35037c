package com.ixridor.adformtrackingsdk;

import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.Products;

import java.util.HashMap;

/**
 * Utility class for creating multiple track points.
 */
public class MultipleTrackPointsBuilder {
    private TrackPoint trackPoint;

    public MultipleTrackPointsBuilder() {
        // The template uses id -1; each generated point receives its real id after cloning.
        this.trackPoint = new TrackPoint(-1L);
    }

    /**
     * Generates and returns an array of track points
     *
     * @param trackPointIds Track point ids to generate track point objects for.
     * @return an array of track points
     */
    public TrackPoint[] generateTrackPoints(long... trackPointIds) {
        TrackPoint[] trackPoints = new TrackPoint[trackPointIds.length];
        for (int i = 0; i < trackPointIds.length; i++) {
            try {
                // Every point is cloned from the same template, so whether fields such as order or
                // parameters end up shared between points depends on TrackPoint.clone. If cloning
                // fails, that array slot is left null and the array keeps its full length.
                TrackPoint trackPoint = this.trackPoint.clone();
                trackPoint.trackPointId = String.valueOf(trackPointIds[i]);
                trackPoints[i] = trackPoint;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return trackPoints;
    }

    public MultipleTrackPointsBuilder setOrder(Order order) {
        this.trackPoint.setOrder(order);
        return this;
    }

    public MultipleTrackPointsBuilder setProducts(Products products) {
        this.trackPoint.setProducts(products);
        return this;
    }

    public MultipleTrackPointsBuilder setSectionName(String sectionName) {
        this.trackPoint.setSectionName(sectionName);
        return this;
    }

    public MultipleTrackPointsBuilder setAppName(String appName) {
        this.trackPoint.setAppName(appName);
        return this;
    }

    public MultipleTrackPointsBuilder setParametersName(String parametersName) {
        this.trackPoint.setParametersName(parametersName);
        return this;
    }

    /**
     * Sets extra parameters for the generated track points.
     *
     * @param parameters The map containing the name and value of each parameter
     */
    @Deprecated
    public MultipleTrackPointsBuilder setParameters(HashMap<String, String> parameters) {
        this.trackPoint.setParameters(parameters);
        return this;
    }
}
