/*
 * Collects the values of a TrackPoint through chained with-calls and creates it in one build step.
 * build passes each value through the TrackPoint setters, so names are sanitized and empty ones
 * become null, while Order and Products are handed over by reference. When withProducts is never
 * called, build sets products to null, replacing the empty Products the constructor created;
 * addProductItem recreates it later. Each build call creates a new TrackPoint from the builder's
 * current values.
 */
package com.ixridor.adformtrackingsdk;

import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.Products;

public final class TrackPointBuilder {
    private TrackPoint.TrackType type = TrackPoint.TrackType.REGULAR;
    private String trackPointId;
    private String appName;
    private String sectionName;
    private Order order;
    private String parametersName;
    private Products products;

    private TrackPointBuilder() {
    }

    /**
     * The private constructor makes this factory the only way to get a builder, and its type
     * starts as REGULAR.
     */
    public static TrackPointBuilder aTrackPoint() {
        return new TrackPointBuilder();
    }

    public TrackPointBuilder withType(TrackPoint.TrackType type) {
        this.type = type;
        return this;
    }

    public TrackPointBuilder withTrackPointId(String trackPointId) {
        this.trackPointId = trackPointId;
        return this;
    }

    public TrackPointBuilder withAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public TrackPointBuilder withSectionName(String sectionName) {
        this.sectionName = sectionName;
        return this;
    }

    public TrackPointBuilder withOrder(Order order) {
        this.order = order;
        return this;
    }

    public TrackPointBuilder withParametersName(String parametersName) {
        this.parametersName = parametersName;
        return this;
    }

    public TrackPointBuilder withProducts(Products products) {
        this.products = products;
        return this;
    }

    public TrackPoint build() {
        TrackPoint trackPoint = new TrackPoint();
        trackPoint.setType(type);
        trackPoint.setTrackPointId(trackPointId);
        trackPoint.setAppName(appName);
        trackPoint.setSectionName(sectionName);
        trackPoint.setOrder(order);
        trackPoint.setParametersName(parametersName);
        trackPoint.setProducts(products);
        return trackPoint;
    }
}
