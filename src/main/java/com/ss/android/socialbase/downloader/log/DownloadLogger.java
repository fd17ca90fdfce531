package com.ss.android.socialbase.downloader.log;

/** The same static logger as {@link com.ss.android.socialbase.downloader.logger.DownloadLogger}, under the name some files import. */
public class DownloadLogger extends com.ss.android.socialbase.downloader.logger.DownloadLogger {

    private DownloadLogger() {
    }
}
