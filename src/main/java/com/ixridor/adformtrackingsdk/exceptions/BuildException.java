package com.ixridor.adformtrackingsdk.exceptions;

/**
 * A track point that cannot be turned into a request.
 */
public class BuildException extends Exception {
    /**
     * Carries only a message; no cause exception is chained.
     */
    public BuildException(String message) {
        super(message);
    }
}
