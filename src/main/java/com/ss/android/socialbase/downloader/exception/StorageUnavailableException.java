/*
 * Storage error with code 1013, the same code used by InterruptedDownloadException.
 */
package com.ss.android.socialbase.downloader.exception;

import decoder.StringDecoder;

public class StorageUnavailableException extends DownloadException {
    public StorageUnavailableException() {
        super(1013, StringDecoder.decode("", ""));
    }
}
