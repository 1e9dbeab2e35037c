/*
 * Turns an object into a JSONObject by reflection, writing each field marked with the Field
 * annotation under that annotation's value as the key. ArrayList fields become JSON arrays, or
 * JSON objects keyed by index when the field also carries HashmapField; other non-null values are
 * put unchanged.
 */
package com.ixridor.adformtrackingsdk.utils;

import com.ixridor.adformtrackingsdk.annotations.Field;
import com.ixridor.adformtrackingsdk.annotations.HashmapField;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializer {

    public static <T> JSONObject prepareJsonObject(Class<T> serializableClass, T object) {
        JSONObject jsonObject = new JSONObject();
        // A null object gives an empty JSONObject rather than null.
        if (object == null) {
            return jsonObject;
        }

        for (java.lang.reflect.Field field : ReflectionUtils.findFields(serializableClass, Field.class)) {
            try {
                field.setAccessible(true);
                Object data = field.get(object);
                // Null fields are left out of the output entirely instead of being written as JSON
                // null.
                if (data != null) {
                    if (data instanceof ArrayList) {
                        ArrayList array = (ArrayList) data;
                        if (field.isAnnotationPresent(HashmapField.class)) {
                            JSONObject jsonHashObject = new JSONObject(createHashmap(array));
                            jsonObject.put(field.getAnnotation(Field.class).value(), jsonHashObject);
                        } else {
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < array.size(); i++) {
                                jsonArray.put(array.get(i));
                            }
                            jsonObject.put(field.getAnnotation(Field.class).value(), jsonArray);
                        }
                    } else {
                        jsonObject.put(field.getAnnotation(Field.class).value(), data);
                    }
                }
            } catch (IllegalAccessException | JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Keys are the list positions as strings, so ["a","b"] becomes {"0":"a","1":"b"}.
     */
    private static HashMap<String, String> createHashmap(ArrayList<String> array) {
        HashMap<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < array.size(); i++) {
            hashMap.put(String.valueOf(i), array.get(i));
        }
        return hashMap;
    }
}
