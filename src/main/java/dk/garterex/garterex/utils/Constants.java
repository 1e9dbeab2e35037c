/*
 * Holds one shared integer constant, TRACKING_ID, for use elsewhere.
 */
package dk.garterex.garterex.utils;

public class Constants {
    public static final int TRACKING_ID = 1215902;
}
