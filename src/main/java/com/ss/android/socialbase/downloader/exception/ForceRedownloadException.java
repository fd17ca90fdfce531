/*
 * Signals that an existing file must be downloaded again. It uses the fixed code 1025, and the
 * file name is both the message and a field.
 */
package com.ss.android.socialbase.downloader.exception;

/** 已存在的文件需要重新下载时抛出。 */
public class ForceRedownloadException extends BaseException {

    private final String fileName;

    public ForceRedownloadException(String fileName) {
        super(1025, fileName);
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
