/*
 * Holds one flag that turns analytics on or off; nothing in this file sets or reads it.
 */
package com.zenberia.rmon.utils;

/**
 * 云端的统计开关
 */
public class AnalyticsConfig {
    public boolean analyticsOpen;
}
