/*
 * Routes an ad download action through an ordered list of handlers, stopping at the first that
 * claims it and otherwise handing the record to the caller's fallback. One shared instance builds
 * the list once. dispatch looks up the record's download and checks its mime type and a per-ad
 * setting, then walks the handlers in list order.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DownloadHandlerChain {
    private List<ActionHandler> handlers;
    private static DownloadHandlerChain instance;

    /**
     * Order matters: dispatch asks the handlers in this sequence, so an earlier handler that
     * returns true hides the later ones.
     */
    private DownloadHandlerChain() {
        handlers = new ArrayList<>();
        handlers.add(new RecentDownloadHandler());
        handlers.add(new DownloadInstallHandler());
        handlers.add(new ProgressDialogHandler());
        handlers.add(new DownloadSizePrompt());
    }

    public static DownloadHandlerChain getInstance() {
        if (instance == null) {
            synchronized (DownloadHandlerChain.class) {
                if (instance == null) {
                    instance = new DownloadHandlerChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadRecord record, int actionType, FallbackCallback callback) {
        if (handlers == null || handlers.size() == 0 || record == null) {
            callback.onFallback(record);
            return;
        }
        DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(record.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(null).queryDownloadInfo(record.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(null).queryDownloadInfoByUrl(record.getDownloadUrl());
        }
        // Downloads whose mime type differs from this constant, or downloads that cannot be found,
        // skip every handler and go straight to the fallback.
        if (downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
            callback.onFallback(record);
            return;
        }
        boolean allowedDialog = DownloadSettings.getSettings(record.getAdIndex()).getInt(StringDecoder.decode("", ""), 0) == 1;
        for (ActionHandler handler : handlers) {
            // With the setting off, only the install handler is asked
            if (!allowedDialog && !(handler instanceof DownloadInstallHandler)) {
                continue;
            }
            if (handler.handle(record, actionType, callback)) {
                return;
            }
        }
        // Reached when no handler returned true, including when the setting is off and the install
        // handler declined.
        callback.onFallback(record);
    }


}
