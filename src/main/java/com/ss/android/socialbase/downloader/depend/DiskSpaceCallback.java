/*
 * One cleanup signal under two names; onSpaceReleased just calls onDiskCleaned.
 */
package com.ss.android.socialbase.downloader.depend;

/** 清理磁盘后的回调。 */
public interface DiskSpaceCallback {

    void onDiskCleaned();

    default void onSpaceReleased() {
        onDiskCleaned();
    }
}
