/*
 * Looks up fields, methods and constructors in two stages. The first stage invokes lookup methods
 * of Class itself, which were resolved once in the static initializer. If that stage is
 * unavailable, throws or yields null, the lookup falls back to DirectReflection. A first-stage
 * failure is logged as a warning and never propagated. Fields and methods found in the first stage
 * are made accessible before they are returned; constructors are not.
 */
package com.bytedance.pangle.reflect;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflect.direct.DirectReflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import keyholder.StringDecoder;

public final class ReflectionHelper {
    /**
     * Getters assigned before a failure in the static block are kept; the rest stay null, and
     * their lookups go straight to DirectReflection.
     */
    private static Method declaredFieldGetter = null;
    private static Method declaredMethodGetter = null;
    private static Method declaredConstructorGetter = null;
    private static Method declaredClassGetter = null;

    // Class's own lookup methods, invoked reflectively so members are resolved through meta-reflection
    static {
        try {
            // The four lookups resolved here take, in order, a String; a String and a Class array;
            // a Class array only; and a String.
            declaredFieldGetter = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{String.class});
            declaredMethodGetter = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{String.class, Class[].class});
            declaredConstructorGetter = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{Class[].class});
            declaredClassGetter = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{String.class});
        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        Field field = null;
        if(ReflectionHelper.declaredFieldGetter != null) {
            try {
                // Invoking with clazz as the receiver runs the lookup as if it were called on
                // clazz directly; exceptions thrown inside it arrive wrapped and are caught below.
                field = (Field)ReflectionHelper.declaredFieldGetter.invoke(clazz, new Object[]{fieldName});
                if(field != null) {
                    field.setAccessible(true);
                }
            }
            catch(Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), clazz.getName(), fieldName)).toString(), e);
            }
        }

        if(field == null) {
            // Reached when the getter is missing, when the call threw, or when it returned null.
            field = DirectReflection.getField(clazz, fieldName);
        }

        return field;
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        if(ReflectionHelper.declaredMethodGetter != null) {
            try {
                // parameterTypes is passed as a single element of the argument array, so it fills
                // the lookup's Class array parameter instead of being spread into separate
                // arguments.
                method = (Method)ReflectionHelper.declaredMethodGetter.invoke(clazz, new Object[]{methodName, parameterTypes});
                if(method != null) {
                    method.setAccessible(true);
                }
            }
            catch(Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), clazz.getName(), methodName)).toString(), e);
            }
        }

        if(method == null) {
            method = DirectReflection.getMethod(clazz, methodName, parameterTypes);
        }

        return method;
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor constructor = null;
        if(ReflectionHelper.declaredConstructorGetter != null) {
            try {
                // A constructor found here is returned without setAccessible, unlike fields and
                // methods.
                constructor = (Constructor)ReflectionHelper.declaredConstructorGetter.invoke(clazz, new Object[]{parameterTypes});
            }
            catch(Throwable e) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(String.format(StringDecoder.decode("", ""), clazz.getName(), 1)).toString(), e);
            }
        }

        if(constructor == null) {
            // The fallback result, possibly null, is returned as it is.
            constructor = DirectReflection.getConstructor(clazz, parameterTypes);
        }

        return constructor;
    }
}
