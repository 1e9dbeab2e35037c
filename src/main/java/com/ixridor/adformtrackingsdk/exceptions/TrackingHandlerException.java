package com.ixridor.adformtrackingsdk.exceptions;

/**
 * A public call the handler refuses in its current state (disabled, not started, no context).
 */
public class TrackingHandlerException extends Exception {
    /**
     * Message only. Callers learn the refused state from its text.
     */
    public TrackingHandlerException(String message) {
        super(message);
    }
}
