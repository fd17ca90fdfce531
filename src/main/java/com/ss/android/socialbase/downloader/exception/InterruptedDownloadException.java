/*
 * Thrown for an interrupted download with code 1013, the same code StorageUnavailableException
 * uses.
 */
package com.ss.android.socialbase.downloader.exception;

import decoder.StringDecoder;

public class InterruptedDownloadException extends DownloadException {
    public InterruptedDownloadException() {
        super(1013, StringDecoder.decode("", ""));
    }
}
