/*
 * Lets the host free storage for a download. cleanUpDisk is a second name for
 * handleInsufficientSpace and returns its answer unchanged, so an implementer writes only the
 * latter.
 */
package com.ss.android.socialbase.downloader.depend;

/** 磁盘空间不足时由宿主清理空间。 */
public interface DiskSpaceHandler {

    /** @return 是否会清理（清理后调用 callback） */
    boolean handleInsufficientSpace(long availableBytes, long requiredBytes, DiskSpaceCallback callback);

    default boolean cleanUpDisk(long availableBytes, long requiredBytes, DiskSpaceCallback callback) {
        return handleInsufficientSpace(availableBytes, requiredBytes, callback);
    }
}
