/*
 * Holds process-wide objects keyed by their class, in two separate concurrent maps: one for single
 * objects and one for lists.
 */
package com.evtelin.connect.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内缓存 (按类型存放)
 */
public class CacheLocal {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private static final Map<Class<?>, List<?>> LIST_BEANS = new ConcurrentHashMap<>();

    public static <T> T getBean(Class<T> tClass) {
        // Returns null when nothing is cached; cast cannot fail for values stored through setBean,
        // whose signature ties each value to its key.
        return tClass.cast(BEANS.get(tClass));
    }

    /**
     * A null bean removes the entry, because ConcurrentHashMap does not accept null values.
     */
    public static <T> void setBean(Class<T> tClass, T bean) {
        if (bean == null) {
            BEANS.remove(tClass);
        } else {
            BEANS.put(tClass, bean);
        }
    }

    /**
     * Drops both the single object and the list stored under the class.
     */
    public static void clearBean(Class<?> tClass) {
        BEANS.remove(tClass);
        LIST_BEANS.remove(tClass);
    }

    public static List<?> getListBean(Class<?> tClass) {
        // Returns the stored list itself, so changes made by a caller are seen by every later
        // reader.
        return LIST_BEANS.get(tClass);
    }

    public static void setListBean(Class<?> tClass, List<?> list) {
        if (list == null) {
            LIST_BEANS.remove(tClass);
        } else {
            LIST_BEANS.put(tClass, list);
        }
    }
}
