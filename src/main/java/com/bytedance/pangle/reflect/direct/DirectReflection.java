/*
 * Finds a declared field, method or constructor, makes it accessible and returns it. When nothing
 * matches it returns null; lookup failures are swallowed rather than thrown.
 */
package com.bytedance.pangle.reflect.direct;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Plain reflection: looks a member up in the class and its superclasses, and opens it. */
public final class DirectReflection {
    private DirectReflection() {
    }

    public static Field getField(Class<?> clazz, String name) {
        // Walks from the given class up to Object, so the first declaration found wins and a
        // subclass member hides a superclass one with the same name.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, parameterTypes);
                m.setAccessible(true);
                return m;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Unlike the field and method lookups, only the class itself is searched, since constructors
     * are not inherited.
     */
    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor(parameterTypes);
            c.setAccessible(true);
            return c;
        } catch (Throwable e) {
            return null;
        }
    }
}
