package dk.garterex.garterex.utils;

import com.google.gson.Gson;

/**
 * Deep copies of the Gson models, which are not Serializable: a round trip through JSON.
 */
public class SerialUtils {

    private static final Gson GSON = new Gson();

    public static Object cloneObject(Object object) {
        if (object == null) return null;
        // The copy has the runtime class of the input, and fields Gson skips, such as transient
        // ones, are left at their defaults.
        return GSON.fromJson(GSON.toJson(object), object.getClass());
    }
}
