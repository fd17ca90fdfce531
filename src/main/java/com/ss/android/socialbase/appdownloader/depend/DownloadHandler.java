/*
 * Lets the host build download notifications for a given channel id, and optionally take over an
 * Intent; by default handleIntent returns false.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/** 宿主提供的通知构建。 */
public interface DownloadHandler {

    NotificationCompat.Builder createNotificationBuilder(Context context, String channelId);

    /** @return 宿主是否自己处理了这个 Intent（默认不处理，由系统打开） */
    default boolean handleIntent(Intent intent) {
        return false;
    }
}
