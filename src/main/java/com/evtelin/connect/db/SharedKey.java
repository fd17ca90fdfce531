/*
 * Holds string constants named as local storage keys, each decoded once when the class loads.
 */
package com.evtelin.connect.db;

import KeyHolder.StringDecoder;

/**
 * 本地缓存-key
 */
public class SharedKey {

    /**---------------------------------------------------------------------------------------------
     * local-db
     */
    public static final String MARK_ID = StringDecoder.decode("", "");

    public static final String RETAIN_IMPRINT = StringDecoder.decode("", "");
}
