package com.ss.android.downloadlib.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

/** Whether the app lacks a permission (the storage and media ones decide the download folder). */
public class FlagHelper {
    public static boolean isDisabled(String permission) {
        return TextUtils.isEmpty(permission)
                || DownloadSdkConfig.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }
}
