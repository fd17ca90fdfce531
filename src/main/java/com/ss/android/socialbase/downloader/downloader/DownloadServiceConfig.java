/*
 * Immutable carrier for a service configuration change; it holds only the log level.
 */
package com.ss.android.socialbase.downloader.downloader;

/** 下载服务的配置变化（目前只带日志级别）。 */
public class DownloadServiceConfig {

    public final int logLevel;

    public DownloadServiceConfig(int logLevel) {
        this.logLevel = logLevel;
    }
}
