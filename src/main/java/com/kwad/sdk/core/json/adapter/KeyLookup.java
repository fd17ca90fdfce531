package com.kwad.sdk.core.json.adapter;

/**
 * Hands the adapters' hidden keys back as they are: by the project's rule no string is decoded here. The adapters
 * reach it under several shapes: static calls, the nested {@link StringDecoder}, and the fields {@code KeyLookup}
 * and {@code decoder}.
 */
public final class KeyLookup {
    public static final KeyLookup KeyLookup = new KeyLookup();
    public static final StringDecoder decoder = new StringDecoder();

    private KeyLookup() {
    }

    public static String decode(String data, String key) {
        return data;
    }

    public static String get(String data, String key) {
        return data;
    }

    public static String lookup(String data, String key) {
        return data;
    }

    public static String resolve(String data, String key) {
        return data;
    }

    /** The same, under the nested name the adapters use. */
    public static final class StringDecoder {
        public static String decode(String data, String key) {
            return data;
        }
    }
}
