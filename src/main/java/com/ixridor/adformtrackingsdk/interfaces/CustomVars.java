package com.ixridor.adformtrackingsdk.interfaces;

/**
 * The values of one entry of the custom events file.
 */
public interface CustomVars {
    String getEventName();

    long getLogTime();

    String getUi();

    /**
     * An int, so fractional amounts cannot be carried.
     */
    int getValueToSum();
}
