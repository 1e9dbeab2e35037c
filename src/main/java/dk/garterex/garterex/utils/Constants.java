package dk.garterex.garterex.utils;

/**
 * Shared constant values.
 */
public class Constants {
    public static final int TICKET_ID= 1215902;
}
