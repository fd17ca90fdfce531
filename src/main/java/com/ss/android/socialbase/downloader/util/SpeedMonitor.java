/*
 * SpeedSampler for a whole task; record simply forwards to addSample.
 */
package com.ss.android.socialbase.downloader.util;

/** 整个任务的下载速度样本（{@link SpeedSampler}）。 */
public class SpeedMonitor extends SpeedSampler {

    public void record(long offset, long time) {
        addSample(offset, time);
    }
}
