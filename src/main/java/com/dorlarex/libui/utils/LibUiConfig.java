/*
 * Both fields start as null and stay so until something assigns them.
 */
package com.dorlarex.libui.utils;

/**
 * 由宿主应用在启动时填入的渠道号与应用名
 */
public class LibUiConfig {
    public static String channel;
    public static String appName;
}
