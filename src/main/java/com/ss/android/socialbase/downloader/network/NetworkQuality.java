/*
 * Ranks network quality from POOR to EXCELLENT, with UNKNOWN as the starting value.
 */
package com.ss.android.socialbase.downloader.network;

/** 网络质量等级。 */
public enum NetworkQuality {
    UNKNOWN,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT
}
