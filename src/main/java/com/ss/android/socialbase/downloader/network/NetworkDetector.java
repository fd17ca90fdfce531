/*
 * Holds one process-wide network quality value, which starts at UNKNOWN and changes only through
 * setCurrentQuality.
 */
package com.ss.android.socialbase.downloader.network;

/** 网络质量探测：没有测速数据时为 {@link NetworkQuality#UNKNOWN}。 */
public class NetworkDetector {

    private static final NetworkDetector INSTANCE = new NetworkDetector();

    /**
     * Volatile, so a quality set on one thread is seen by readers on other threads without
     * locking.
     */
    private volatile NetworkQuality quality = NetworkQuality.UNKNOWN;

    public static NetworkDetector getInstance() {
        return INSTANCE;
    }

    public NetworkQuality getCurrentQuality() {
        return quality;
    }

    public void setCurrentQuality(NetworkQuality quality) {
        this.quality = quality;
    }
}
