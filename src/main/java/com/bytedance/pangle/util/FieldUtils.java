/*
 * Looks fields up through ReflectionHelper and reads one by name, starting from the object's
 * runtime class.
 */
package com.bytedance.pangle.util;

import com.bytedance.pangle.reflect.ReflectionHelper;

import java.lang.reflect.Field;

/** Field access through the reflection helper. */
public final class FieldUtils {
    private FieldUtils() {
    }

    public static Field getField(Class<?> clazz, String name) {
        return ReflectionHelper.getField(clazz, name);
    }

    public static Object readField(Object target, String name) throws IllegalAccessException {
        Field field = getField(target.getClass(), name);
        // A field the lookup cannot find becomes IllegalArgumentException naming the field and the
        // class.
        if (field == null) {
            throw new IllegalArgumentException("no field " + name + " in " + target.getClass().getName());
        }
        return field.get(target);
    }
}
