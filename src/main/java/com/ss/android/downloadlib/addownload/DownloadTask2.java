/*
 * Runs one download button's task on Android. It binds a model, event config, controller and
 * context, looks up any existing download record in the background, and turns clicks into
 * starting, resuming, pausing or cancelling a download, or opening a quick app. start() marks the
 * task running, caches the config and controller under downloadId and launches an InfoQueryTask;
 * its result sets downloadInfo and attaches downloadListener. Progress then arrives as messages on
 * the main-looper handler, and handleMessage forwards them to the status listeners. Clicks pass
 * through handleClickAction into handleDownloadAction, which either starts a new download through
 * startDownloadWithChecks and postDownloadEvent or acts on the existing record. Removing the last
 * status listener stops the task and drops its state, and the model should be bound before start()
 * because downloadId stays -1 until a model or id is set.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DefaultDownloadStatusChangeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.StorageCheckCallback;
import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.DurationReporter;
import com.ss.android.downloadlib.addownload.cache.InstallStatus;
import com.ss.android.downloadlib.addownload.chain.DownloadHandlerChain;
import com.ss.android.downloadlib.addownload.chain.FallbackCallback;
import com.ss.android.downloadlib.addownload.chain.MainHandlerChain;
import com.ss.android.downloadlib.addownload.compliance.AppComplianceManager;
import com.ss.android.downloadlib.addownload.compliance.ComplianceCallback;
import com.ss.android.downloadlib.addownload.compliance.ComplianceSubmitter;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.event.AdDownloadScheduler;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DeepLinkLauncher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.FlagHelper;
import com.ss.android.downloadlib.util.LogHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.QuickAppHelper;
import com.ss.android.downloadlib.util.SafeHandler;
import com.ss.android.downloadlib.util.TaskExecutor;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import KeyHolder.StringDecoder;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Implements SafeHandler.MessageCallback so that messages sent through the main-looper handler
 * come back to handleMessage on the main thread, where downloadInfo is replaced and listeners are
 * notified.
 */
public class DownloadTask2 implements DownloadTaskApi, SafeHandler.MessageCallback {
    private static final String logTag = "";
    /**
     * Bound to the main looper, so status messages and the runnable posted by notifyInstalled all
     * run on the main thread. removeStatusListener clears its queue when the task stops.
     */
    private final SafeHandler handler = new SafeHandler(Looper.getMainLooper(), this);
    /**
     * Keyed by cache type. A value is either the listener itself or a WeakReference or
     * SoftReference to it, chosen in addStatusListener, which is why the value type is Object.
     * Readers go through DownloadStatusHandler.collectStatusListeners to get a listener
     * collection. Key 0 is reserved for clearing all entries, and Integer.MIN_VALUE holds the
     * default listener added by start().
     */
    private final Map<Integer, Object> listeners = new ConcurrentHashMap<>();
    /**
     * Forwards downloader callbacks into this task's handler. It is handed to startDownloadTask
     * and attached to the existing record through setMainThreadListener in onInfoLoaded.
     */
    private final IDownloadListener downloadListener = new DownloadStatusHandler.EventForwarder(handler);
    /**
     * Read once from a boolean setting when the object is built. It selects which
     * setMainThreadListener overload is used when attaching downloadListener.
     */
    private final boolean isEnabled = DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""));
    /**
     * Set by start() and cleared when the last status listener is removed. While false,
     * handleMessage drops every message.
     */
    private boolean isRunning;
    /**
     * Stays -1 until setDownloadModel or setDownloadId sets it. All cache lookups and events are
     * keyed on this value.
     */
    private long downloadId = -1;
    /**
     * Holds the wall-clock time of the last stop in removeStatusListener, and 0 if the task has
     * never stopped.
     */
    private long stopTime;
    private DownloadModel downloadModel = null;
    private DownloadEventConfig eventConfig = null;
    private DownloadController downloadController = null;
    /**
     * Created lazily by getOrCreateShortInfo and reset to null on stop, so a restarted task gets a
     * fresh instance.
     */
    private DownloadShortInfo shortInfo;
    /**
     * Latest known download record. handleMessage (message 3), onInfoLoaded and the fallback
     * callbacks in handleDownloadAction replace it; it is null when no record exists or after
     * stop.
     */
    private DownloadInfo downloadInfo;
    /**
     * At most one lookup is meant to be live: queryDownloadInfo cancels an unfinished task before
     * starting another, and a cancelled task ignores its result.
     */
    private InfoQueryTask infoTask;
    /**
     * Holds the status-dispatch and start logic; it receives this task so it can call back into
     * it.
     */
    private DownloadStatusHandler downloadHelper = new DownloadStatusHandler(this);
    /**
     * Shares the main-looper handler. handleDownloadAction also uses its running flag to make
     * pending start callbacks return early.
     */
    private DownloadStarter eventDispatcher = new DownloadStarter(handler);

    /**
     * Held weakly so the task does not keep an Activity alive; getContext falls back to the SDK
     * context once it is cleared.
     */
    private WeakReference<Context> contextRef;

    /**
     * Both click listeners are held softly and used once: handleItemClick clears itemClickListener
     * after firing it, and handleComplianceDialog2 clears buttonClickListener after showing the
     * dialog.
     */
    private SoftReference<OnItemClickListener> itemClickListener;
    private SoftReference<IDownloadButtonClickListener> buttonClickListener;
    /**
     * Set only from a non-empty tag. When present, it is passed as the third lookup argument so
     * InfoQueryTask matches the record by tag rather than by URL.
     */
    private String downloadTag;
    /**
     * True when the event config's download scene is 0. It is recomputed only in setEventConfig
     * and stays false if that is never called, which routes clicks through the non-default
     * compliance branch.
     */
    private boolean isDefaultScene;

    public interface DownloadIdListener {
        void onDownloadId(long downloadId);
    }


    @Override
    public DownloadTaskApi addListener(int status, DownloadStatusChangeListener listener) {
        // The status argument becomes the cache-type key in the listener map.
        return addStatusListener(status, listener);
    }

    @Override
    public long getStopTime() {
        return stopTime;
    }

    /**
     * Returns false when no button listener was ever set. Otherwise DownloadModelUtils decides,
     * given the model and the listener's current referent, which may already be null if the
     * SoftReference was cleared.
     */
    public boolean needsComplianceDialog() {
        if (buttonClickListener == null) {
            return false;
        } else {
            return DownloadModelUtils.isAdButtonClickable(downloadModel, buttonClickListener.get());
        }
    }

    public void notifyInstalled() {
        // Posted rather than called directly so listeners are always invoked on the main thread,
        // the same thread as the other status callbacks. All of them receive the shared short-info
        // object.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Collection<DownloadStatusChangeListener> listenerCollection =
                        DownloadStatusHandler.collectStatusListeners(listeners);
                Iterator<DownloadStatusChangeListener> iterator = listenerCollection.iterator();
                while (iterator.hasNext()) {
                    DownloadStatusChangeListener listener = iterator.next();
                    listener.onInstalled(getOrCreateShortInfo());
                }
            }
        });
    }

    public boolean isDownloadActive() {
        // A null record counts as not active, and so does any record whose status is 0.
        return downloadInfo != null && downloadInfo.getStatus() != 0;
    }

    public boolean canOpenQuickApp() {
        // Any non-zero value of this setting turns the quick-app path off; it defaults to 0, which
        // leaves it enabled.
        int option = DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 0);
        if (option != 0) {
            return false;
        }

        // The model must carry a quick-app model with a non-empty open URL, and
        // DownloadActionHandler.isNotDownloaded must accept the current record.
        boolean flag = (downloadModel.getQuickAppModel() != null)
                && (!TextUtils.isEmpty(downloadModel.getQuickAppModel().getOpenUrl()));
        flag = flag && DownloadActionHandler.isNotDownloaded(downloadInfo);

        // Because && short-circuits, the intent with the quick-app URL is resolved only after the
        // earlier checks pass, which also ensures getQuickAppModel() is non-null by this point.
        flag = flag && PackageUtils.canResolveIntent(getContext(),
                new Intent(StringDecoder.decode("", ""),
                        Uri.parse(downloadModel.getQuickAppModel().getOpenUrl())));
        return flag;
    }

    /**
     * Returns true when a click should start a fresh download and false when it should act on the
     * existing record. A boolean setting selects between two rule sets. The first returns true for
     * no record, for status -3 with zero or negative current bytes, for status 0 or -4, or when
     * DownloadUtils reports the file missing, and false if that check throws. For example, a
     * record at status -2 whose file still exists gives false, so handleDownloadAction resumes it.
     */
    private boolean canRestartDownload() {
        if (DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
            if (downloadInfo == null) {
                return true;
            }
            if (downloadInfo.getStatus() == -3 && downloadInfo.getCurBytes() <= 0) {
                return true;
            }
            if (downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == -4) {
                return true;
            }
            try {
                return DownloadUtils.isFileMissing(downloadInfo.getStatus(), downloadInfo.getSavePath(), downloadInfo.getName());
            } catch (Exception ignore) {
            }
            return false;
        } else {
            if (downloadInfo == null) {
                return true;
            }
            // The ternary reduces to (status != -3 && the downloader cannot resume this id) ||
            // status == 0. For example, status -1 with a non-resumable task gives true, while
            // status -3 gives false.
            return downloadInfo.getStatus() != -3 &&
                    !Downloader.getInstance(DownloadSdkConfig.getContext())
                            .canResume(downloadInfo.getId()) ?
                    true : downloadInfo.getStatus() == 0;
        }
    }

    /**
     * Once fired, the item-click listener is dropped, so every later click goes to the SDK
     * download callback instead.
     */
    private void handleItemClick() {
        if (itemClickListener != null && itemClickListener.get() != null) {
            itemClickListener.get().onItemClick(downloadModel, getEventConfig(), getDownloadController());
            itemClickListener = null;
        } else {
            DownloadSdkConfig.getDownloadCallback().handleClick(getContext(), downloadModel, getDownloadController(),
                    getEventConfig());
        }
    }

    private void handleDownloadStart() {
        LogHelper.log(logTag, StringDecoder.decode("", ""), null);
        // A record that downloadHelper treats as pending install takes the action path with
        // isClickAction false; any other state is handed to the item-click handling.
        if (downloadHelper.isPendingInstall(downloadInfo)) {
            LogHelper.log(logTag, StringDecoder.decode("", ""), null);
            handleDownloadAction(false);
        } else {
            LogHelper.log(logTag, StringDecoder.decode("", ""), null);
            handleItemClick();
        }
    }

    /**
     * Every listener is told onDownloadStart before the task is submitted. The helper's result
     * then picks the next step. A non-zero result either replays the existing record's status
     * (when a record exists and a boolean setting is off) or, for click starts, sets up a pending
     * callback. A zero result triggers the failure path.
     */
    private void startDownload(boolean isClick) {
        // 开始下载回调
        Collection<DownloadStatusChangeListener> listenerCollection =
                DownloadStatusHandler.collectStatusListeners(listeners);
        for (DownloadStatusChangeListener listener : listenerCollection) {
            listener.onDownloadStart(this.downloadModel, getDownloadController());
        }
        int canDownload = downloadHelper.startDownloadTask(DownloadSdkConfig.getContext(), downloadListener);
        LogHelper.log(logTag, StringDecoder.decode("", "")  + canDownload, null);
        if (canDownload != 0) {
            if (downloadInfo != null && !DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                downloadHelper.onStatusChanged(downloadInfo, false);
            } else if (isClick) {
                downloadHelper.initPendingCallback();
            }
        } else {
            // Builds a record from the URL alone with status -1 and sends it as message 3, so
            // listeners see the failure the same way as a real update. handleMessage also makes it
            // the current downloadInfo.
            DownloadInfo info = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
            info.setStatus(-1);
            sendDownloadInfo(info);
            // Reports the failed start as an error event with code 2 against this downloadId.
            EventDispatcher.getInstance().sendErrorEvent(downloadId,
                    new BaseException(2,
                            StringDecoder.decode("", "")));
            ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
        }
        // Evaluated after the start attempt so that isDownloadActive sees whatever record exists
        // at that point.
        if (downloadHelper.isDirectDownloadMode(isDownloadActive())) {
            LogHelper.log(logTag, StringDecoder.decode("", "") + canDownload, null);
            handleItemClick();
        }
    }

    @NonNull
    private DownloadController getDownloadController() {
        if (downloadController == null) {
            downloadController = new DefaultDownloadController();
        }
        return downloadController;
    }

    @NonNull
    private DownloadEventConfig getEventConfig() {
        return eventConfig == null ? new DefaultDownloadEventConfig.Builder().build() : eventConfig;
    }

    /**
     * Prefers the bound context and falls back to the SDK context when none was bound or it has
     * been collected.
     */
    private Context getContext() {
        if (contextRef == null || contextRef.get() == null) {
            return DownloadSdkConfig.getContext();
        } else {
            return contextRef.get();
        }
    }

    /**
     * 更新下载信息
     */
    private void sendDownloadInfo(DownloadInfo info) {
        // The what value 3 matches the only case handled in handleMessage. Sending through the
        // handler means downloadInfo is replaced on the main thread, and the message is dropped if
        // the task has stopped.
        Message message = Message.obtain();
        message.what = 0x03;
        message.obj = info;
        handler.sendMessage(message);
    }

    private void postDownloadEvent(final boolean isNotClickAction) {
        // Sets the starter's parameters before asking it to start, with zero id and byte counts
        // because no record exists yet. The callback skips startDownload while the starter reports
        // itself running. The flag is passed on as startDownload's isClick argument.
        eventDispatcher.setDownloadParams(new DownloadInfo2(downloadId, downloadModel, getEventConfig(),
                getDownloadController()));
        eventDispatcher.startDownload(0, 0, 0, new ActionCallback() {
            @Override
            public void onAction() {
                if (eventDispatcher.isRunning()) {
                    return;
                }
                startDownload(isNotClickAction);
            }
        });
    }

    private DownloadShortInfo getOrCreateShortInfo() {
        if (shortInfo == null) {
            shortInfo = new DownloadShortInfo();
        }
        return shortInfo;
    }

    private void queryDownloadInfo() {
        // Cancels an unfinished earlier lookup so only the newest result is applied; onInfoLoaded
        // returns early for cancelled tasks.
        if (infoTask != null && infoTask.getStatus() != AsyncTask.Status.FINISHED) {
            infoTask.cancel(true);
        }
        infoTask = new InfoQueryTask();
        // Argument order matters: queryInfo reads the URL at index 0 and the tag at index 2, with
        // the package name in between.
        if (!TextUtils.isEmpty(downloadTag)) {
            TaskExecutor.execute(infoTask, downloadModel.getDownloadUrl(), downloadModel.getPackageName(), downloadTag);
        } else {
            TaskExecutor.execute(infoTask, downloadModel.getDownloadUrl(), downloadModel.getPackageName());
        }
    }

    /**
     * 按配置取消通知后处理下载操作
     */
    private void cancelNotificationAndDownload(boolean canAutoResume) {
        // The notification for the current record is cancelled only when this per-model config
        // value is exactly 1 and a record exists; either way the action continues.
        if (DownloadSettingsHelper.getDownloadConfig(downloadModel)
                .optInt(StringDecoder.decode("", "")) == 1 &&
                downloadInfo != null) {
            NotificationCache.getInstance().cancelById(downloadInfo.getId());
        }
        handleDownloadAction(canAutoResume);
    }

    /**
     * 处理二次确认弹窗
     */
    public boolean handleComplianceDialog2(boolean handleMarketFailedClick) {
        // Returns false, after logging, when the button listener was never set or its
        // SoftReference has been cleared.
        if (buttonClickListener == null || buttonClickListener.get() == null) {
            ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
            return false;
        }
        try {
            // The argument selects between the standard compliance dialog and the market-failure
            // variant.
            if (!handleMarketFailedClick) {
                this.buttonClickListener.get().handleComplianceDialog(true);
            } else {
                this.buttonClickListener.get().handleMarketFailedComplianceDialog();
            }
            // Cleared after one successful call, so each setButtonClickListener allows one dialog.
            // A listener that throws is kept and false is returned.
            this.buttonClickListener = null;
            return true;
        } catch (Exception e) {
            ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
            return false;
        }
    }

    public void notifyIdle() {
        // With no listeners registered this returns before touching the record, so the status
        // stays unchanged.
        if (listeners.size() == 0) {
            return;
        }
        Collection<DownloadStatusChangeListener> listenerCollection =
                DownloadStatusHandler.collectStatusListeners(listeners);
        for (DownloadStatusChangeListener listener : listenerCollection) {
            listener.onIdle();
        }
        if (downloadInfo != null) {
            // Status -4 makes canRestartDownload's first rule set return true. It also makes
            // onInfoLoaded drop the record instead of re-adopting it.
            downloadInfo.setStatus(-4);
        }
    }

    @Override
    public DownloadTaskApi bindContext(Context context) {
        return setContext(context);
    }

    @Override
    public DownloadTaskApi bindModel(DownloadModel model) {
        return setDownloadModel(model);
    }

    @Override
    public DownloadTaskApi bindEventConfig(DownloadEventConfig eventConfig) {
        return setEventConfig(eventConfig);
    }

    @Override
    public DownloadTaskApi bindController(DownloadController controller) {
        return setDownloadController(controller);
    }

    public DownloadTask2 setContext(Context context) {
        // A null context keeps any earlier weak reference, but DownloadSdkConfig.init is still
        // called with the argument as given.
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        DownloadSdkConfig.init(context);
        return this;
    }

    /**
     * 设置下载模型
     */
    public DownloadTask2 setDownloadModel(DownloadModel downloadModel) {
        // A null model is ignored and leaves the existing model and downloadId unchanged.
        if (downloadModel != null) {
            // Ad models with a non-positive id or empty log extra only produce a warning; they are
            // still accepted.
            if (downloadModel.isAd()) {
                if (downloadModel.getId() <= 0 || TextUtils.isEmpty(downloadModel.getLogExtra())) {
                    ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                }
            } else if (downloadModel.getId() == 0 && downloadModel instanceof AdDownloadModel) {
                ExceptionReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
                if (DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                    ((AdDownloadModel) downloadModel).setId(downloadModel.getDownloadUrl().hashCode());
                }
            }
            // The model is cached before downloadId is taken from it, so the id reflects any
            // hashCode replacement made just above.
            AdModelCache.getInstance().addDownloadModel(downloadModel);
            downloadId = downloadModel.getId();
            this.downloadModel = downloadModel;

            // Ad models get extra value 3. The stored record is saved only when its value differs,
            // which avoids a write on every bind.
            if (DownloadModelUtils.isAdModel(downloadModel)) {
                ((AdDownloadModel) downloadModel).setExtraValue(3);
                AdDownloadRecord record = AdModelCache.getInstance().getAdRecord(downloadId);
                if (record != null) {
                    if (record.getExtraValue() != 3) {
                        record.setExtraValue(3);
                        AdModelStore.getInstance().save(record);
                    }
                }
            }
        }
        return this;
    }

    public DownloadTask2 setDownloadController(DownloadController downloadController) {
        // A null controller is accepted; the getDownloadController calls below then create and
        // store a default one. The config lookup uses the current downloadModel, so the model
        // should be bound first.
        this.downloadController = downloadController;
        if (DownloadSettingsHelper.getDownloadConfig(downloadModel)
                .optInt(StringDecoder.decode("", "")) == 1) {
            // A config value of 1 forces link mode 1 on the controller.
            this.getDownloadController().setLinkMode(1);
        }
        // Behind a boolean setting, a positive value under one key of the model's extra JSON turns
        // off new-activity mode on the controller.
        if (DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
            JSONObject extra = this.downloadModel.getExtra();
            if (extra != null && extra.optInt(StringDecoder.decode("", "")) > 0) {
                this.getDownloadController().setEnableNewActivity(false);
            }
        }
        // Caching under downloadId means a controller set before the model is stored under -1.
        AdModelCache.getInstance().putController(downloadId, getDownloadController());
        return this;
    }

    public DownloadTask2 setEventConfig(DownloadEventConfig eventConfig) {
        this.eventConfig = eventConfig;
        // The scene is read through getEventConfig, so a null config gives a default whose scene
        // decides isDefaultScene.
        isDefaultScene = getEventConfig().getDownloadScene() == 0;
        AdModelCache.getInstance().putEventConfig(downloadId, getEventConfig());
        return this;
    }

    @Override
    public void start() {
        // Marked running first so that messages produced by the lookup below are not dropped by
        // handleMessage.
        this.isRunning = true;
        // Re-caches the config and controller under the current downloadId, since they may have
        // been set while the id was still -1.
        AdModelCache.getInstance().putEventConfig(downloadId, getEventConfig());
        AdModelCache.getInstance().putController(downloadId, getDownloadController());
        downloadHelper.bindDownloadId(downloadId);
        queryDownloadInfo();
        // The default listener is added only when this option (default 1) equals 1 and the
        // Integer.MIN_VALUE slot is empty, so repeated start() calls never replace it.
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 1) == 1
                && listeners.get(Integer.MIN_VALUE) == null) {
            addStatusListener(Integer.MIN_VALUE, new DefaultDownloadStatusChangeListener());
        }
    }

    @Override
    public void release() {
        AdModelCache.getInstance().removeDownload(downloadId);
    }

    /**
     * A null listener is ignored, and a listener under an existing key replaces the old entry. Two
     * settings choose a strong entry or a WeakReference; otherwise a SoftReference is stored.
     */
    public DownloadTask2 addStatusListener(int cacheType, DownloadStatusChangeListener listener) {
        if (listener != null) {
            if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
                // 强引用
                listeners.put(cacheType, listener);
            } else if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
                // 弱引用
                listeners.put(cacheType, new WeakReference<>(listener));
            } else {
                // 默认使用软引用
                listeners.put(cacheType, new SoftReference<>(listener));
            }

        }
        return this;
    }

    @Override
    public boolean removeStatusListener(int cacheType) {
        // Key 0 clears every listener, including the default one under Integer.MIN_VALUE.
        if (cacheType == 0) {
            listeners.clear();
        } else {
            listeners.remove(cacheType);
        }
        /**
         * 没有状态监听器时停止运行并注销下载监听
         */
        if (listeners.isEmpty()) {
            isRunning = false;
            stopTime = System.currentTimeMillis();
            if (downloadInfo != null) {
                Downloader.getInstance(DownloadSdkConfig.getContext())
                        .removeTaskMainListener(downloadInfo.getId());
            }
            if (infoTask != null && infoTask.getStatus() != AsyncTask.Status.FINISHED) {
                infoTask.cancel(true);
            }
            // Called before downloadInfo is nulled below, so the helper receives the last known
            // record.
            downloadHelper.onInfoUpdated(downloadInfo);
            LogHelper.log(logTag, StringDecoder.decode("", "") + (downloadInfo == null ? "" : downloadInfo.getUrl()), null);
            // Dropping queued messages and runnables keeps stale status updates from reaching
            // listeners after the stop.
            handler.removeCallbacksAndMessages(null);
            shortInfo = null;
            downloadInfo = null;
            return true;
        } else {
            // When only the default listener remains, the helper gets the chance to dispatch its
            // pending callback for the current record.
            if (listeners.size() == 1 && listeners.containsKey(Integer.MIN_VALUE)) {
                downloadHelper.dispatchPendingCallback(downloadInfo);
            }
            return false;
        }
    }

    /**
     * Decides between starting a fresh download and acting on the existing record. The fresh path
     * may show a compliance dialog first; the existing path branches on the record's status. The
     * flag feeds the click event and the listener status callbacks.
     */
    private void handleDownloadAction(final boolean isClickAction) {
        LogHelper.log(logTag, StringDecoder.decode("", ""), null);
        if (canRestartDownload()) {
            // The bundle comes from AdModelCache, filled by the setters and start(), and its
            // controller and model drive the compliance checks below.
            DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
            if (isDefaultScene) {
                // In the default scene, when a compliance dialog is needed, the download starts
                // only if the dialog was shown and the controller asks for auto download on card
                // show. Otherwise the click itself does not start it.
                if (needsComplianceDialog()) {
                    if (handleComplianceDialog2(false)) {
                        if (downloadInfo2.controller != null && downloadInfo2.controller.isAutoDownloadOnCardShow()) {
                            startDownloadWithChecks(isClickAction, true);
                        }
                    }
                } else {
                    startDownloadWithChecks(isClickAction, true);
                }
            } else {
                // 判断是否展示二次确认弹窗
                if (downloadModel.isAd() && downloadInfo2.controller != null
                        && downloadInfo2.controller.enableShowComplianceDialog()) {
                    if (downloadInfo2.model != null
                            && AppComplianceManager.getInstance().needsPrivacyCheck(downloadInfo2.model)) {
                        // When the compliance manager takes over the click, this method returns
                        // without starting; it proceeds to start when any check fails.
                        if (AppComplianceManager.getInstance().onDownloadClick(downloadInfo2)) {
                            return;
                        }
                    }
                }
                startDownloadWithChecks(isClickAction, true);
            }
            return;
        } else {
            LogHelper.log(logTag, StringDecoder.decode("", "")
                    + downloadInfo.getStatus(), null);
            if (downloadInfo != null && downloadModel != null) {
                downloadInfo.setOnlyWifi(downloadModel.isNeedWifi());
            }
            // Status and id are copied into finals for the callbacks below, because the
            // downloadInfo field can be replaced before they run.
            final int status = downloadInfo.getStatus();
            final int id = downloadInfo.getId();

            AdDownloadRecord record = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);

            // For status -2 or -1, listeners are notified, the record stores the pause time and
            // current bytes, and the start goes through the starter with the real id and byte
            // counts. The callback resumes only if the starter is not running.
            if (status == -2 || status == -1) {
                // 状态回调
                downloadHelper.onStatusChanged(downloadInfo, isClickAction);
                if (record != null) {
                    record.setPauseTime(System.currentTimeMillis());
                    record.setLastShowTime(downloadInfo.getCurBytes());
                }
                downloadInfo.setDownloadFromReserveWifi(false);
                eventDispatcher.setDownloadParams(new DownloadInfo2(downloadId, downloadModel, getEventConfig(),
                        getDownloadController()));
                eventDispatcher.startDownload(id, downloadInfo.getCurBytes(), downloadInfo.getTotalBytes(),
                        new ActionCallback() {
                            @Override
                            public void onAction() {
                                if (eventDispatcher.isRunning()) {
                                    return;
                                }
                                resumeDownload(id, status, downloadInfo);
                            }
                        });
                // For status -2 with this per-record setting at 1, event 13 is dispatched 500 ms
                // later on the shared main handler, after the resume path above has been
                // scheduled.
                if (status == -2 &&
                        DownloadSettingsHelper.getModelSettings(record)
                                .optInt(StringDecoder.decode("", ""), 0) == 1) {
                    MainHandler.getInstance().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadSdkConfig.getConfigProvider().dispatchEvent(13,
                                    DownloadSdkConfig.getContext(), downloadModel,
                                    StringDecoder.decode("", ""), null,
                                    0);
                        }
                    }, 500);
                }
            } else if (WifiReserveHelper.isReservableStatus(status)) {
                // A model that does not allow pausing makes the click do nothing in this branch.
                if (!downloadModel.enablePause()) {
                    return;
                }
                // Marks the starter running so pending start callbacks return early while the
                // chain decides.
                eventDispatcher.setRunning(true);
                AdDownloadScheduler.getInstance().scheduleConfiguredPauseCheck(AdModelCache.getInstance().getAdRecord(downloadId));
                boolean showAlert =
                        DownloadSettingsHelper.getModelSettings(record)
                                .optInt(StringDecoder.decode("", ""), 0) == 1;
                // A per-record setting picks the handler chain: MainHandlerChain also receives a
                // delete callback that cancels the task, while DownloadHandlerChain does not.
                if (showAlert) {
                    DownloadDeleteCallback callback = new DownloadDeleteCallback() {
                        @Override
                        public void delete() {
                            cancelDownload(true);
                        }
                    };
                    MainHandlerChain.getInstance().dispatch(record, status, new FallbackCallback() {
                        @Override
                        public void onFallback(AdDownloadRecord callbackRecord) {
                            // Behind a boolean setting, a record that has gone null is fetched
                            // again by id. If Wi-Fi is connected and the record was reserved to
                            // resume on Wi-Fi, the reservation is stopped and an event is sent
                            // instead of resuming.
                            if (downloadInfo == null &&
                                    DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                                downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                                        .getDownloadInfo(id);
                            }
                            downloadHelper.onStatusChanged(downloadInfo, isClickAction);
                            if (downloadInfo != null && DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext())
                                    && downloadInfo.isPauseReserveOnWifi()) {
                                downloadInfo.stopPauseReserveOnWifi();
                                EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("", ""),
                                        record);
                            } else {
                                resumeDownload(id, status, downloadInfo);
                            }

                        }
                    }, callback);
                } else {
                    DownloadHandlerChain.getInstance().dispatch(record, status, new FallbackCallback() {
                        @Override
                        public void onFallback(AdDownloadRecord callbackRecord) {
                            if (downloadInfo == null &&
                                    DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
                                downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                                        .getDownloadInfo(id);
                            }
                            downloadHelper.onStatusChanged(downloadInfo, isClickAction);
                            if (downloadInfo != null && DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext())
                                    && downloadInfo.isPauseReserveOnWifi()) {
                                downloadInfo.stopPauseReserveOnWifi();
                                EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), record);
                            } else {
                                resumeDownload(id, status, downloadInfo);
                            }
                        }
                    });
                }
            } else {
                // Any other status notifies listeners and passes the status straight to the
                // download manager's task control.
                downloadHelper.onStatusChanged(downloadInfo, isClickAction);
                resumeDownload(id, status, downloadInfo);
            }
        }
    }

    public void pauseDownload(boolean userBehavior) {
        // Despite its name, this only passes the flag on to cancelNotificationAndDownload, which
        // ends in handleDownloadAction; what happens depends on the record's status.
        cancelNotificationAndDownload(userBehavior);
    }

    @Override
    public void cancelDownload(boolean needCancelTask) {
        // With no current record there is nothing to cancel, and neither branch runs.
        if (downloadInfo == null) {
            return;
        }
        // True cancels directly after telling any registered callback holder. False delegates to
        // DownloadHandlerService through an intent that carries the record id.
        if (needCancelTask) {
            DownloadStatusListener callbackHolder = AppDownloadManager.getInstance().getCallbackHolder();
            if (callbackHolder != null) {
                callbackHolder.onCancel(downloadInfo);
            }

            Downloader.getInstance(Downloader2.getContext()).cancel(downloadInfo.getId(), true);
        } else {
            Intent intent = new Intent(DownloadSdkConfig.getContext(), DownloadHandlerService.class);
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), downloadInfo.getId());
            DownloadSdkConfig.getContext().startService(intent);
        }
    }

    @Override
    public void handleClickAction(final int injectLinkMode) {
        // Only modes 1 and 2 are accepted. Mode 1 ends in restartDownload and mode 2 in
        // pauseDownload whenever no deep link or quick app takes over.
        if (injectLinkMode != 1
                && injectLinkMode != 2) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        downloadHelper.bindDownloadId(downloadId);
        // An invalid cached bundle is only logged; the click is still processed.
        if (!AdModelCache.getInstance().getDownloadBundle(downloadId).isValid()) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
        }
        if (downloadHelper.canAutoInstall(injectLinkMode, downloadModel)) {
            // When the helper allows auto install, the compliance submitter decides. Confirming
            // tries a deep-link jump with the returned URL; on success it reports status 0, on
            // failure it reports status 1 and falls back to the mode's download action. Declining
            // falls back directly.
            ComplianceSubmitter.getInstance().submit(this.downloadHelper.downloadWrapper, new ComplianceCallback() {
                @Override
                public void onConfirm(String url) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), 1);
                        extra.putOpt(StringDecoder.decode("", ""), url);
                        if (DeepLinkLauncher.handleJumpResult(getContext(),
                                downloadHelper.downloadWrapper, url, extra, true,
                                injectLinkMode)) {
                            extra.putOpt(StringDecoder.decode("", ""), 1);
                            ComplianceSubmitter.getInstance().reportStatusWithExtra(0, downloadHelper.downloadWrapper, extra);
                        } else {
                            extra.putOpt(StringDecoder.decode("", ""), 0);
                            ComplianceSubmitter.getInstance().reportStatusWithExtra(1, downloadHelper.downloadWrapper, extra);
                            switch (injectLinkMode) {
                                case 1:
                                    LogHelper.log(logTag,
                                            StringDecoder.decode("", "")+ downloadId + StringDecoder.decode("", ""),
                                            null);
                                    restartDownload(true);
                                    break;
                                case 2:
                                    LogHelper.log(logTag,
                                            StringDecoder.decode("", "")+ downloadId + StringDecoder.decode("", ""),
                                            null);
                                    pauseDownload(true);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while building the extra or jumping is reported, and no
                        // fallback action runs.
                        ExceptionReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onDecline() {
                    switch (injectLinkMode) {
                        case 1:
                            LogHelper.log(logTag,
                                    StringDecoder.decode("", "")+ downloadId + StringDecoder.decode("", ""),
                                    null);
                            restartDownload(true);
                            break;
                        case 2:
                            LogHelper.log(logTag,
                                    StringDecoder.decode("", "")+ downloadId + StringDecoder.decode("", ""),
                                    null);
                            pauseDownload(true);
                            break;
                    }
                }
            });
        } else if (!downloadHelper.interceptClick(getContext(), injectLinkMode, isDefaultScene)) {
            boolean openQuickApp = openQuickApp(injectLinkMode);

            switch (injectLinkMode) {
                case 1:
                    if (!openQuickApp) {
                        LogHelper.log(logTag, StringDecoder.decode("", "")
                                + downloadId + StringDecoder.decode("", ""), null);
                        restartDownload(true);
                    }
                    break;
                case 2:
                    if (!openQuickApp) {
                        LogHelper.log(logTag, StringDecoder.decode("", "")
                                + downloadId + StringDecoder.decode("", ""), null);
                        pauseDownload(true);
                    }
                    break;
            }
        }
    }


    /**
     * Returns false without side effects when canOpenQuickApp rejects. Mode 1 maps to event type 5
     * and mode 2 to 4; any other mode keeps -1.
     */
    private boolean openQuickApp(int injectLinkMode) {
        if (!canOpenQuickApp()) {
            return false;
        }
        int eventType = -1;
        String quickAppUrl = downloadModel.getQuickAppModel().getOpenUrl();
        switch (injectLinkMode) {
            case 1:
                eventType = 5;
                break;
            case 2:
                eventType = 4;
                break;
        }

        // Funnel type 3 is set on AdDownloadModel instances before the open attempt, whatever its
        // result.
        if (downloadModel instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadModel).setFunnelType(3);
        }
        boolean result = QuickAppHelper.tryOpenQuickApp(DownloadSdkConfig.getContext(), quickAppUrl);
        // A successful open sends a click event for the mode and lets DownloadActionHandler check
        // the event type. A failed open sends a quick-app event with false and 0.
        if (result) {
            EventDispatcher.getInstance().sendClickEvent(downloadId, injectLinkMode);
            Message msg = Message.obtain();
            msg.what = eventType;
            msg.obj = downloadModel.getId();
            DownloadActionHandler.getInstance().checkAndHandle(this, eventType, downloadModel);
        } else {
            EventDispatcher.getInstance().sendQuickAppEvent(downloadId, false, 0);
        }
        return result;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the task has stopped, or before start(), are ignored, so a
        // stopped task never updates its record.
        if (msg == null || !isRunning) {
            return;
        }

        switch (msg.what) {
            case 3:
                // Message 3 carries a DownloadInfo, which becomes the current record before the
                // helper updates the short info and notifies the listener map.
                downloadInfo = (DownloadInfo) msg.obj;
                downloadHelper.handleDownloadMessage(msg, getOrCreateShortInfo(), listeners);
                break;
            default:
                break;
        }
    }

    @Override
    public DownloadTaskApi setDownloadId(long downloadId) {
        // Id 0 only produces a warning. An id with no cached model leaves the model, id and helper
        // binding unchanged.
        if (downloadId != 0) {
            DownloadModel downloadModel = AdModelCache.getInstance().getDownloadModel(downloadId);
            if (downloadModel != null) {
                this.downloadModel = downloadModel;
                this.downloadId = downloadId;
                downloadHelper.bindDownloadId(downloadId);
            }
        } else {
            ExceptionReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
        }
        return this;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public DownloadTaskApi setOnItemClickListener(OnItemClickListener listener) {
        // A null listener clears the slot; anything else is held softly until handleItemClick
        // fires it once.
        if (listener == null) {
            itemClickListener = null;
        } else {
            itemClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    @Override
    public DownloadTaskApi setButtonClickListener(IDownloadButtonClickListener listener) {
        if (listener == null) {
            buttonClickListener = null;
        } else {
            buttonClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    @Override
    public DownloadTaskApi setDownloadTag(String tag) {
        // An empty or null tag is ignored, so a tag cannot be cleared once set.
        if (!TextUtils.isEmpty(tag)) {
            downloadTag = tag;
        }
        return this;
    }

    public void restartDownload(boolean sendEvent) {
        // The click event uses type 1 here, while startDownloadWithChecks uses type 2.
        if (sendEvent) {
            EventDispatcher.getInstance().sendClickEvent(downloadId, 1);
        }
        handleDownloadStart();
    }

    /**
     * The int parameter shadows the long downloadId field. Behind a boolean setting, a record that
     * is not at status -3 and whose task is not active is started again through
     * startDownloadWithChecks with both flags false. Every other case goes to task control with
     * the status.
     */
    private void resumeDownload(final int downloadId, int status, @NonNull DownloadInfo downloadInfo) {
        if (DownloadSettings.getInstance().getBoolean(StringDecoder.decode("", ""))) {
            if (status != -3 && !DownloadTaskManager.getInstance().isTaskActive(downloadId)) {
                startDownloadWithChecks(false, false);
                return;
            }
            AppDownloadManager.getInstance().controlTask(DownloadSdkConfig.getContext(), downloadId, status);
        } else {
            AppDownloadManager.getInstance().controlTask(DownloadSdkConfig.getContext(), downloadId, status);
        }
    }


    public void startDownloadWithChecks(boolean isClickAction, final boolean isNotClickAction) {
        // The first flag only controls the click event. The second is carried to postDownloadEvent
        // and becomes startDownload's isClick.
        if (isClickAction) {
            EventDispatcher.getInstance().sendClickEvent(downloadId, 2);
        }

        // The model's file path is set to the helper's download directory unless a flag disables
        // it or the controller uses new-activity mode. Apps targeting SDK 33 must also pass two
        // more flags.
        if (!PackageUtils.isTargetSdk33()) {
            if (!FlagHelper.isDisabled(StringDecoder.decode("", ""))
                    && !getDownloadController().enableNewActivity()) {
                downloadModel.setFilePath(downloadHelper.getDownloadDirectory());
            }
        } else {
            if (!FlagHelper.isDisabled(StringDecoder.decode("", ""))
                    && !FlagHelper.isDisabled(StringDecoder.decode("", ""))
                    && !FlagHelper.isDisabled(StringDecoder.decode("", ""))
                    && !getDownloadController().enableNewActivity()) {
                downloadModel.setFilePath(downloadHelper.getDownloadDirectory());
            }
        }

        // When the model's config value is 0, the storage path is checked first and the download
        // is posted only on success; a failure is only logged and nothing starts.
        if (DownloadSettingsHelper.getModelConfigValue(downloadModel) == 0) {
            LogHelper.log(logTag, StringDecoder.decode("", ""), null);
            downloadHelper.checkStoragePath(new StorageCheckCallback() {
                @Override
                public void onSuccess() {
                    LogHelper.log(logTag, StringDecoder.decode("", ""), null);
                    postDownloadEvent(isNotClickAction);
                }

                @Override
                public void onFailure(String errorMsg) {
                    LogHelper.log(logTag, StringDecoder.decode("", ""), null);
                }
            });
        } else {
            postDownloadEvent(isNotClickAction);
        }
    }

    /**
     * Passed to DownloadStarter.startDownload and invoked when the starter lets the start or
     * resume go ahead.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * An inner class, so it reads the outer downloadModel in the background and writes the outer
     * downloadInfo on the main thread.
     */
    public class InfoQueryTask extends AsyncTask<String, Void, DownloadInfo> {
        private InfoQueryTask() {
        }

        @Override
        public DownloadInfo doInBackground(String... urls) {
            return queryInfo(urls);
        }

        public DownloadInfo queryInfo(String... urls) {
            // Returns null when no arguments are given or the URL at index 0 is empty.
            if (urls == null || (urls.length >= 1 && TextUtils.isEmpty(urls[0]))) {
                return null;
            }
            String tag = "";
            if (urls.length >= 3 && !TextUtils.isEmpty(urls[2])) {
                tag = urls[2];
            }
            String url = urls[0];
            DownloadInfo info = null;
            // When the model has a file path, the downloader is asked first: by id found from the
            // tag and path, or by URL and path. If nothing is found, the app download manager is
            // asked by tag or URL.
            if (downloadModel != null && !TextUtils.isEmpty(downloadModel.getFilePath())) {
                if (!TextUtils.isEmpty(tag)) {
                    int downloadId = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadId(
                            tag, downloadModel.getFilePath());
                    info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                } else {
                    info = Downloader.getInstance(DownloadSdkConfig.getContext())
                            .getDownloadInfo(url, downloadModel.getFilePath());
                }
            }
            if (info == null) {
                if (!TextUtils.isEmpty(tag)) {
                    info = AppDownloadManager.getInstance().getDownloadInfo3(DownloadSdkConfig.getContext(), tag);
                } else {
                    info = AppDownloadManager.getInstance().getDownloadInfo3(DownloadSdkConfig.getContext(), url);
                }
            }
            return info;
        }

        @Override
        public void onPostExecute(DownloadInfo info) {
            onInfoLoaded(info);
        }

        /**
         * Runs on the main thread after the lookup and does nothing if the task was cancelled or
         * no model is bound. It checks the app's install state, reports the duration, and either
         * adopts the found record or falls back to an installed or idle state before reporting the
         * show.
         */
        public void onInfoLoaded(DownloadInfo info) {
            super.onPostExecute(info);
            if (isCancelled() || downloadModel == null) {
                return;
            }
            try {
                /**
                 * 检查外部应用的信息
                 */
                InstallStatus installStatus = PackageUtils.checkInstallStatus(
                        downloadModel.getPackageName(), downloadModel.getVersionCode(), downloadModel.getVersionName());
                DurationReporter.getInstance().reportDuration(downloadModel.getVersionCode(),
                        installStatus.getInstalledVersionCode(), AdModelCache.getInstance().findByDownloadInfo(info));
                // A found record is usable when its id is non-zero and either the app is installed
                // or the downloader does not report it as successful with its file missing.
                boolean isInstalled = installStatus.isInstalled();
                // 下载信息合法或者应用已安装
                if (info != null && info.getId() != 0 && (isInstalled || !Downloader.getInstance(DownloadSdkConfig.getContext())
                        .isDownloadSuccessAndFileNotExist(info))) {
                    // The old main-thread listener is removed before a new one is set, so the
                    // record never has downloadListener attached twice.
                    Downloader.getInstance(DownloadSdkConfig.getContext()).removeTaskMainListener(info.getId());

                    // A current record at status -4, left by notifyIdle, is dropped rather than
                    // replaced, and listeners are then told its status with a null record.
                    if (downloadInfo != null && downloadInfo.getStatus() == -4) {
                        downloadInfo = null;
                    } else {
                        downloadInfo = info;

                        if (isEnabled) {
                            Downloader.getInstance(DownloadSdkConfig.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                        } else {
                            Downloader.getInstance(DownloadSdkConfig.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener);
                        }

                    }
                    downloadHelper.dispatchStatusToListeners(downloadInfo, getOrCreateShortInfo(),
                            DownloadStatusHandler.collectStatusListeners(listeners));
                } else {
                    // A successful download whose file is gone has its notification cancelled and
                    // the current record dropped.
                    if (info != null && Downloader.getInstance(DownloadSdkConfig.getContext()).isDownloadSuccessAndFileNotExist(info)) {
                        // 文件不存在，清除通知
                        NotificationCache.getInstance().cancelById(info.getId());
                        downloadInfo = null;
                    }

                    // A current record that survived is re-attached to downloadListener, even
                    // though the lookup result was not usable.
                    if (downloadInfo != null) {
                        Downloader.getInstance(DownloadSdkConfig.getContext()).removeTaskMainListener(downloadInfo.getId());
                        if (isEnabled) {
                            Downloader.getInstance(getContext())
                                    .setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                        } else {
                            Downloader.getInstance(getContext())
                                    .setMainThreadListener(downloadInfo.getId(), downloadListener);
                        }
                    }

                    // An installed app gets a URL-only record with status -3; otherwise every
                    // listener goes idle and the record is cleared.
                    if (isInstalled) {
                         // 应用已安装
                        downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
                        downloadInfo.setStatus(-3);
                        downloadHelper.dispatchStatusToListeners(downloadInfo, getOrCreateShortInfo(),
                                DownloadStatusHandler.collectStatusListeners(listeners));
                    } else {
                        Collection<DownloadStatusChangeListener> listenerCollection =
                                DownloadStatusHandler.collectStatusListeners(listeners);
                        Iterator<DownloadStatusChangeListener> iterator = listenerCollection.iterator();
                        while (iterator.hasNext()) {
                            DownloadStatusChangeListener listener = iterator.next();
                            listener.onIdle();
                        }
                        downloadInfo = null;
                    }
                }
                // Runs with whatever record the branches above left, which may be null.
                downloadHelper.reportDownloadShow(downloadInfo);
            } catch (Exception e) {
                // Any exception here is only printed, so listeners may have been notified only in
                // part.
                e.printStackTrace();
            }
        }
    }

}
