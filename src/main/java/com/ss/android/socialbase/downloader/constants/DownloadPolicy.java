/*
 * Tags that file each listener under one of three groups.
 */
package com.ss.android.socialbase.downloader.constants;

/** 监听器分组：主监听、子监听、通知监听。 */
public enum DownloadPolicy {
    DEFAULT,
    FIRST,
    SECOND
}
