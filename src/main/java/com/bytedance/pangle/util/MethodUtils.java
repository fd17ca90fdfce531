/*
 * Finds a method through ReflectionHelper and invokes it, either statically or on a target. A null
 * lookup becomes NoSuchMethodException, and exceptions from the call propagate.
 */
package com.bytedance.pangle.util;

import com.bytedance.pangle.reflect.ReflectionHelper;

import java.lang.reflect.Method;

/** Method calls through the reflection helper. */
public final class MethodUtils {
    private MethodUtils() {
    }

    public static Object invokeStaticMethod(Class<?> clazz, String name, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // The lookup is given each argument's runtime class, with Object for a null argument,
            // so an Integer argument is looked up as Integer rather than int.
            types[i] = args[i] == null ? Object.class : args[i].getClass();
        }
        Method method = ReflectionHelper.getMethod(clazz, name, types);
        if (method == null) {
            throw new NoSuchMethodException(clazz.getName() + "." + name);
        }
        return method.invoke(null, args);
    }

    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] parameterTypes) throws Exception {
        // Here the caller supplies the parameter types, and the search starts at the target's
        // runtime class.
        Method method = ReflectionHelper.getMethod(target.getClass(), name, parameterTypes);
        if (method == null) {
            throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
        return method.invoke(target, args);
    }
}
