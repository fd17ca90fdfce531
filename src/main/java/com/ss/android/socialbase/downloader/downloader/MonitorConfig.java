package com.ss.android.socialbase.downloader.downloader;

/** 上报配置。 */
public interface MonitorConfig {
}
