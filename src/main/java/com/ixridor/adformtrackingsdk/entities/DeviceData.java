/*
 * Plain holder for device properties: type, OS version, connection type, language, user agent,
 * manufacturer and model. Each private field carries the name given in its @Field annotation.
 * Setters store values without checks, and getters return them unchanged.
 */
package com.ixridor.adformtrackingsdk.entities;

import com.ixridor.adformtrackingsdk.annotations.Field;

public class DeviceData {

    @Field(value = "devicetype")
    private int deviceType;

    @Field(value = "osv")
    private String osVersion;

    /**
     * The explicit 0 equals the int default, so an unset connection type and one set to 0 read the
     * same.
     */
    @Field(value = "connectiontype")
    private int connectionType = 0;

    @Field(value = "language")
    private String language;

    @Field(value = "ua")
    private String userAgent;

    @Field(value = "make")
    private String manufacturer;

    @Field(value = "model")
    private String model;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getLanguage() {
        return language;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }
}
