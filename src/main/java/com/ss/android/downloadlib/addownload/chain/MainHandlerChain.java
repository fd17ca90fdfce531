/*
 * Runs a second handler chain for ad download actions, which also carries a delete callback to the
 * handlers that take one. dispatch finds the download, first by task key or URL and then by ad
 * index, and requires a matching mime type. It then gives a fresh RecentDownloadHandler the first
 * chance and asks the listed handlers in order before falling back.
 */
package com.ss.android.downloadlib.addownload.chain;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class MainHandlerChain {
    private List<DownloadHandler> handlers;
    private static MainHandlerChain instance;

    private MainHandlerChain() {
        handlers = new ArrayList<>();
        handlers.add(new AdDialogHandler());
        handlers.add(new SizeConfirmHandler());
        handlers.add(new DownloadProgressPrompt());
    }

    /**
     * Locks on the DownloadHandlerChain class object, so it shares one monitor with that class's
     * getInstance.
     */
    public static MainHandlerChain getInstance() {
        if (instance == null) {
            synchronized (DownloadHandlerChain.class) {
                if (instance == null) {
                    instance = new MainHandlerChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadRecord record, int actionType, FallbackCallback callback, DownloadDeleteCallback deleteCallback) {
        if (handlers == null || handlers.size() == 0 || record == null) {
            callback.onFallback(record);
            return;
        }
        DownloadInfo downloadInfo;
        if (!TextUtils.isEmpty(record.getTaskKey2())) {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfo(record.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(record.getDownloadUrl());
        }
        // A third lookup by ad index through the core downloader covers records that neither the
        // task key nor the URL resolved.
        if (downloadInfo == null) {
            downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(record.getAdIndex());
        }
        if (downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType())) {
            callback.onFallback(record);
            return;
        }
        // This handler runs ahead of the list and needs no dialog setting here; if it claims the
        // action, no listed handler sees it.
        RecentDownloadHandler recentHandler = new RecentDownloadHandler();
        if (recentHandler.handle(record, actionType, callback)) {
            return;
        }

        for (DownloadHandler handler : handlers) {
            if (handler.handle(record, actionType, callback, deleteCallback)) {
                return;
            }
        }
        callback.onFallback(record);
    }


}
