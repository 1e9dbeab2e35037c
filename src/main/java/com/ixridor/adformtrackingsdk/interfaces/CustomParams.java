package com.ixridor.adformtrackingsdk.interfaces;

import java.util.HashMap;

/**
 * Free-form parameters sent with a custom event.
 */
public interface CustomParams {
    /**
     * Keys are parameter names. Values may be any object type.
     */
    HashMap<String, Object> getParams();
}
