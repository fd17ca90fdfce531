/*
 * Groups shared constants: one int value, five codes 0 to 4, sixteen strings taken from KeyHolder
 * when the class loads, and two view ids.
 */
package com.gyf.immersionbar;

import keys.KeyHolder;

public class f_2 {

    public static final int s = -4539718;

    /**
     * t to x are compile-time constants, so other classes inline their values, and changing one
     * requires recompiling those classes.
     */
    public static final int t = 0;

    public static final int u = 1;
    public static final int v = 2;
    public static final int w = 3;
    public static final int x = 4;


    /**
     * These strings are not compile-time constants, so they are computed when f_2 is initialized
     * and read at run time.
     */
    public static final String c = KeyHolder.decode("", "");
    public static final String d = KeyHolder.decode("", "");
    public static final String e = KeyHolder.decode("", "");
    public static final String f = KeyHolder.decode("", "");
    public static final String g = KeyHolder.decode("", "");
    public static final String h = KeyHolder.decode("", "");
    public static final String i = KeyHolder.decode("", "");
    public static final String j = KeyHolder.decode("", "");
    public static final String k = KeyHolder.decode("", "");
    public static final String l = KeyHolder.decode("", "");
    public static final String m = KeyHolder.decode("", "");
    public static final String n = KeyHolder.decode("", "");
    public static final String o = KeyHolder.decode("", "");
    public static final String p = KeyHolder.decode("", "");
    public static final String q = KeyHolder.decode("", "");

    public static final String r = KeyHolder.decode("", "");

    /**
     * view id
     */
    public static final int a = R.id.immersion_status_bar_view;
    public static final int b = R.id.immersion_navigation_bar_view;

}
