/*
 * Collects annotated fields by walking up a class hierarchy.
 */
package com.ixridor.adformtrackingsdk.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    /**
     * The declared fields of type and its superclasses that carry the annotation.
     */
    public static List<Field> findFields(Class<?> type, Class<? extends Annotation> annotation) {
        List<Field> fields = new ArrayList<>();
        // Fields of the subclass come first, then each superclass in turn; Object is skipped, and
        // an interface yields only its own fields because its superclass is null.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
