/*
 * Fetches a download's icon from its URL on the engine's I/O executor and stores the decoded
 * bitmap in NotificationIconCache under the download id. It returns at once when the URL is empty
 * or an icon is already cached for that id.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.Downloader2;

import java.io.InputStream;
import java.net.URL;

/** 下载任务的图标：按地址在后台取来，放进 {@link NotificationIconCache}。 */
public class AppNotificationManager {

    private static final AppNotificationManager INSTANCE = new AppNotificationManager();

    public static AppNotificationManager getInstance() {
        return INSTANCE;
    }

    public void setTaskIcon(final int downloadId, final String iconUrl) {
        if (TextUtils.isEmpty(iconUrl) || NotificationIconCache.getInstance().getIcon(downloadId) != null) {
            return;
        }
        Downloader2.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Any failure, such as a bad URL, a network error or an undecodable stream, is
                // swallowed, and no icon is stored for that id.
                try (InputStream in = new URL(iconUrl).openStream()) {
                    NotificationIconCache.getInstance().putIcon(downloadId, BitmapFactory.decodeStream(in));
                } catch (Throwable ignored) {
                }
            }
        });
    }
}
