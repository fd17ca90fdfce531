/*
 * Keeps one DownloadTask2 per download URL in a concurrent map and routes button events to it.
 * startDownloadTask creates or reuses the task and binds it. The click methods reach only a task
 * that already exists and otherwise log and return. pauseDownloadTask removes the map entry when
 * the task reports its listener removal as final. The event callbacks at the end only log.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.event.DownloadEvent;
import com.ss.android.downloadlib.addownload.DownloadTask2;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad download buttons by URL: binds each click and listener to its {@link DownloadTask2}. */
public class MainHandler {
    private static final String TAG = "MainHandler";
    private static final MainHandler INSTANCE = new MainHandler();
    /**
     * This main-looper handler is created with the singleton and only handed out to callers, since
     * no code here posts to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The map is keyed by the exact URL string, and ConcurrentHashMap lets lookups and removals
     * come from any thread without a lock.
     */
    private final Map<String, DownloadTask2> tasks = new ConcurrentHashMap<>();

    public static MainHandler getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }

    /** A button shows: its task (made on first use) gets the model and the status listener, and looks up its download. */
    public void startDownloadTask(Context context, int listenerKey, DownloadStatusChangeListener listener, DownloadModel model) {
        // A model without a URL can't be keyed, so nothing is bound or started.
        if (model == null || TextUtils.isEmpty(model.getDownloadUrl())) {
            return;
        }
        // A second button with the same URL reuses the existing task and adds its listener to it,
        // so no new task is made.
        DownloadTask2 task = tasks.get(model.getDownloadUrl());
        if (task == null) {
            task = new DownloadTask2();
            tasks.put(model.getDownloadUrl(), task);
        }
        // Context, listener and model are bound before start() on every call, including for a
        // reused task.
        task.bindContext(context);
        task.addListener(listenerKey, listener);
        task.bindModel(model);
        task.start();
    }

    /** A click on the button: linkMode 1 is an item click, 2 the download button. */
    public void enqueueDownload(String url, long id, int linkMode, DownloadEventConfig eventConfig, DownloadController controller,
                                OnItemClickListener itemClickListener, IDownloadButtonClickListener buttonClickListener) {
        // Clicks only reach a task that startDownloadTask made, so an unknown or empty URL is
        // logged and ignored.
        DownloadTask2 task = findTaskByUrl(url);
        if (task == null) {
            FileSizeUtils.log(TAG, "no task for " + url, null);
            return;
        }
        // Every click input is set on the task before handleClickAction runs, and the two
        // listeners are passed on even when null, as the shorter overloads send them.
        task.setDownloadId(id);
        task.bindEventConfig(eventConfig);
        task.bindController(controller);
        task.setOnItemClickListener(itemClickListener);
        task.setButtonClickListener(buttonClickListener);
        task.handleClickAction(linkMode);
    }

    public void enqueueDownloadTask(String url, long id, int linkMode, DownloadEventConfig eventConfig, DownloadController controller) {
        // This is a click with no item or button listener, so both go on as null.
        enqueueDownload(url, id, linkMode, eventConfig, controller, null, null);
    }

    public void enqueueDownloadWithListener(String url, long id, int linkMode, DownloadEventConfig eventConfig, DownloadController controller,
                                            IDownloadButtonClickListener buttonClickListener) {
        enqueueDownload(url, id, linkMode, eventConfig, controller, null, buttonClickListener);
    }

    /** The button went away: its listener is removed, and the task with it when it was the last. */
    public void pauseDownloadTask(String url, int listenerKey) {
        DownloadTask2 task = findTaskByUrl(url);
        // The entry is removed only when removeStatusListener returns true, and otherwise the task
        // stays mapped.
        if (task != null && task.removeStatusListener(listenerKey)) {
            tasks.remove(url);
        }
    }

    public void cancelDownloadTask(String url, boolean cancelTask) {
        DownloadTask2 task = findTaskByUrl(url);
        if (task != null) {
            // cancelTask goes straight to the task, and an unknown URL does nothing.
            task.cancelDownload(cancelTask);
        }
    }

    public DownloadTask2 findTaskByUrl(String url) {
        // TextUtils.isEmpty also covers null, so a null URL never reaches ConcurrentHashMap.get,
        // which throws on a null key.
        return TextUtils.isEmpty(url) ? null : tasks.get(url);
    }

    public DownloadTask2 findTask(String url) {
        // findTask and getTask are other names for the same lookup.
        return findTaskByUrl(url);
    }

    public DownloadTask2 getTask(String url) {
        return findTaskByUrl(url);
    }

    // The host's download event listeners: none registers in this program, so these only log.
    public void dispatchEvent(DownloadEvent event) {
        FileSizeUtils.log(TAG, "event " + event, null);
    }

    public void onFirstDownload(DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig) {
        FileSizeUtils.log(TAG, "first download " + (model == null ? null : model.getDownloadUrl()), null);
    }

    public void handleDownloadInfo(DownloadInfo info) {
        FileSizeUtils.log(TAG, "download " + (info == null ? null : info.getUrl()), null);
    }

    public void reportError(DownloadInfo info, BaseException e, String message) {
        // The exception is logged along with the URL, but message is not logged.
        FileSizeUtils.log(TAG, "failed " + (info == null ? null : info.getUrl()), e);
    }

    public void notifyDownloadFinished(DownloadInfo info, String packageName) {
        FileSizeUtils.log(TAG, "finished " + packageName, null);
    }

    public void postResult(DownloadInfo info, String packageName) {
        FileSizeUtils.log(TAG, "installed " + packageName, null);
    }
}
