package com.ss.android.downloadlib.event;

/** What DownloadCoreManager hands to AppDownloadManager as its interceptor: the host-UI dialogs. */
public class AppDownloadEventHandler extends AppDialogProvider {
}
