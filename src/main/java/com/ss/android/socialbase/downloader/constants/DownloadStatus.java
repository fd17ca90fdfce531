package com.ss.android.socialbase.downloader.constants;

/**
 * 下载状态值：1 等待、2 准备、3 下载中、4 已连接、5 重试、6 首次获得数据、7 重试延迟、8 暂停预约 WiFi，
 * -1 失败、-2 暂停、-3 成功、-4 取消、-5 待定、-6 首次暂停、-7 等待中。
 */
public final class DownloadStatus {

    private DownloadStatus() {
    }

    public static boolean isDownloading(int status) {
        return status == 0 || status == 1 || status == 2 || status == 3 || status == 4
                || status == 5 || status == 6 || status == 7 || status == 8;
    }

    public static boolean isDownloadOver(int status) {
        return status == -3 || status == -1 || status == -4;
    }

    public static boolean isMonitorStatus(int status) {
        return status == 2 || status == -2 || status == -3 || status == -1 || status == -4;
    }
}
