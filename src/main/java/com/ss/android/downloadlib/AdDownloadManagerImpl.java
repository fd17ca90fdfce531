/*
 * Routes ad download requests into a shared DownloadCoreManager. A click on an id already held in
 * AdModelCache restarts that download. Otherwise a new task is started and then either enqueued at
 * once or gated behind a confirmation dialog whose buttons enqueue and report events. URIs go
 * through processDownloadUri, which caches a DownloadBundle of model, event config and controller,
 * then tries a deep-link dispatch or an app jump, and downloads and records on one jump outcome.
 * Null or empty configs and controllers are replaced by the defaults that the static builder
 * methods produce.
 */
package com.ss.android.downloadlib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.EmptyDownloadController;
import com.ss.android.download.api.download.EmptyDownloadEventConfig;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.download.api.util.UriParser;
import com.ss.android.downloadad.api.AdDownloadManager;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadModelUtils;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.JumpResult;
import com.ss.android.downloadlib.addownload.compliance.AppComplianceManager;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.thread.ThreadUtils;
import com.ss.android.downloadlib.util.AppJumpUtils;
import com.ss.android.downloadlib.util.CommonUtils;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONObject;

/**
 * Lazily created singleton; the private constructor leaves getInstance as the only way to obtain
 * one.
 */
public class AdDownloadManagerImpl implements AdDownloadManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile AdDownloadManagerImpl instance;
    /**
     * Empty tag passed to FileSizeUtils.log when the confirmation dialog is about to be shown.
     */
    private static String tag = "";
    /**
     * Fetched once, when the singleton is built; every start, enqueue and pause below goes through
     * this one manager.
     */
    private DownloadCoreManager coreManager = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext());

    @Override
    public Dialog tryStartDownload(Context context, String eventTag, boolean forceDirect, @NonNull DownloadModel model, DownloadEventConfig config, DownloadController controller, DownloadStatusChangeListener statusChangeListener, int downloadType) {
        // Passes startDialog as false and no click listener, so a cached id is restarted with its
        // stored config rather than the one given here.
        return showDownloadDialog(context, eventTag, forceDirect, model, config, controller, statusChangeListener, downloadType, false);
    }

    @Override
    public boolean hasCachedModel(long id) {
        // True when either the model cache or the ad-record cache holds the id; false only when
        // both lookups return null.
        return (AdModelCache.getInstance().getDownloadModel(id) == null && AdModelCache.getInstance().getAdRecord(id) == null) ? false : true;
    }

    /**
     * Default event config used wherever a caller gives none: download scene 1, click events off,
     * no-charge click events on, V3 events off, with fixed decoded labels.
     */
    public static DownloadEventConfig buildDefaultEventConfig() {
        return new AdDownloadEventConfig.Builder().setClickButtonTag(StringDecoder.decode("", "")).setClickItemTag(StringDecoder.decode("", "")).setClickStartLabel(StringDecoder.decode("", "")).setClickPauseLabel(StringDecoder.decode("", "")).setClickContinueLabel(StringDecoder.decode("", "")).setClickInstallLabel(StringDecoder.decode("", "")).setClickOpenLabel(StringDecoder.decode("", "")).setStorageDenyLabel(StringDecoder.decode("", "")).setDownloadScene(1).setIsEnableClickEvent(false).setIsEnableNoChargeClickEvent(true).setIsEnableV3Event(false).build();
    }

    /**
     * Static accessor that lets other classes reach the private coreManager field.
     */
    public static DownloadCoreManager getCoreManager(AdDownloadManagerImpl adDownloadManagerImpl) {
        return adDownloadManagerImpl.coreManager;
    }

    /**
     * Static entry to the private processDownloadUri, which skips the ThreadUtils.call wrapper
     * that handleUriWithListener adds.
     */
    public static boolean handleDownloadUri(AdDownloadManagerImpl adDownloadManagerImpl, Context context, Uri uri, DownloadModel model, DownloadEventConfig downloadEventConfig, DownloadController downloadController, IDownloadButtonClickListener listener) {
        return adDownloadManagerImpl.processDownloadUri(context, uri, model, downloadEventConfig, downloadController, listener);
    }

    public static AdDownloadManagerImpl getInstance() {
        if (instance == null) {
            synchronized (AdDownloadManagerImpl.class) {
                if (instance == null) {
                    instance = new AdDownloadManagerImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Dialog tryStartDownloadWithListener(Context context, String eventTag, boolean forceDirect, @NonNull DownloadModel model, DownloadEventConfig config, DownloadController controller, DownloadStatusChangeListener changeListener, int downloadType, IDownloadButtonClickListener itemClickListener) {
        // Same as tryStartDownload, except that the item click listener is carried through to the
        // direct-enqueue path.
        return startDownloadDialog(context, eventTag, forceDirect, model, config, controller, changeListener, downloadType, false, itemClickListener);
    }

    private AdDownloadManagerImpl() {
    }

    public Dialog showDownloadDialog(final Context context, final String eventTag, final boolean forceDirect, @NonNull final DownloadModel model, final DownloadEventConfig config, final DownloadController controller, final DownloadStatusChangeListener changeListener, final int downloadType, final boolean startDialog) {
        return startDownloadDialog(context, eventTag, forceDirect, model, config, controller, changeListener, downloadType, startDialog, null);
    }

    /**
     * Wraps startDownloadWithDialog in a ThreadUtils.Task and returns whatever ThreadUtils.call
     * yields for it.
     */
    public Dialog startDownloadDialog(final Context context, final String eventTag, final boolean forceDirect, @NonNull final DownloadModel model, final DownloadEventConfig config, final DownloadController controller, final DownloadStatusChangeListener changeListener, final int downloadType, final boolean startDialog, final IDownloadButtonClickListener itemClickListener) {
        return ThreadUtils.call(new ThreadUtils.Task<Dialog>() {
            @Override
            public Dialog execute() {
                return AdDownloadManagerImpl.this.startDownloadWithDialog(context, eventTag, forceDirect, model, config, controller, changeListener, downloadType, startDialog, itemClickListener);
            }
        });
    }

    /**
     * Returns the shown dialog, or null when the id was cached, the context or URL is missing, or
     * the download is enqueued without asking.
     */
    public Dialog startDownloadWithDialog(final Context context, final String eventTag, final boolean forceDirect, final DownloadModel model, final DownloadEventConfig config, final DownloadController controller, DownloadStatusChangeListener changeListener, int downloadType, boolean startDialog, final IDownloadButtonClickListener itemClickListener) {
        // A cached id skips task creation entirely; startDialog picks between the caller's config
        // and controller (startDownloadById) and the ones stored with the id.
        if (hasCachedModel(model.getId())) {
            if (startDialog) {
                startDownloadById(model.getId(), config, controller);
            } else {
                startDownloadWithStoredConfig(model.getId());
            }
            return null;
        }
        // Nothing is started or reported for a null context or an empty download URL.
        if (context == null || TextUtils.isEmpty(model.getDownloadUrl())) {
            return null;
        }
        // Runs before the dialog decision, so the model and status listener reach the core manager
        // on both the direct and the dialog path.
        this.coreManager.startDownloadTask(context, downloadType, changeListener, model);

        // The caller's config wins when non-null; the default is built each time but only used as
        // the fallback.
        final DownloadEventConfig finalConfig = CommonUtils.firstNonNull(new DownloadEventConfig[]{config, buildDefaultEventConfig()});
        final DownloadController finalController = CommonUtils.firstNonNull(new DownloadController[]{controller, createDefaultController()});
        // Forces scene 1 even on a caller-supplied config, so that object is changed for the
        // caller too.
        finalConfig.setDownloadScene(1);

        // True when the setting reads 1 or forceDirect is set; a missing setting reads 0, so with
        // forceDirect false the dialog stays on. The single | evaluates both sides.
        boolean skipDialog = DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 0) == 1 | forceDirect;
        // Without the confirmation dialog when compliance handling applies or the dialog is switched off
        if ((finalController.enableShowComplianceDialog() && AppComplianceManager.getInstance().needsPrivacyCheck(model)) || skipDialog) {
            // Link mode 2, with the item click listener forwarded; null is returned because no
            // dialog is shown.
            this.coreManager.enqueueDownloadWithListener(model.getDownloadUrl(), model.getId(), 2, finalConfig, finalController, itemClickListener);
            return null;
        }
        FileSizeUtils.log(tag, StringDecoder.decode("", "") + model.getDownloadUrl(), null);
        // Dialog type 0 titled with the model name; all three callbacks report an event with the
        // resolved config and controller.
        Dialog showComplianceDialog = DownloadSdkConfig.getUiFactory().showDialog(new DialogModel.Builder(context).setTitle(model.getName()).setMessage(StringDecoder.decode("", "")).setPositiveText(StringDecoder.decode("", "")).setNegativeText(StringDecoder.decode("", "")).setCallback(new DialogModel.Callback() {
            @Override
            public void onNegativeClick(DialogInterface dialogInterface) {
                EventDispatcher.getInstance().sendModelEvent(StringDecoder.decode("", ""), model, finalConfig, finalController);
                dialogInterface.dismiss();
            }

            @Override
            public void onPositiveClick(DialogInterface dialogInterface) {
                // Only the positive button enqueues the download, and it uses enqueueDownloadTask,
                // so the item click listener is not passed on from here.
                AdDownloadManagerImpl.this.coreManager.enqueueDownloadTask(model.getDownloadUrl(), model.getId(), 2, finalConfig, finalController);
                EventDispatcher.getInstance().sendModelEvent(StringDecoder.decode("", ""), model, finalConfig, finalController);
                dialogInterface.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                EventDispatcher.getInstance().sendModelEvent(StringDecoder.decode("", ""), model, finalConfig, finalController);
            }
        }).setType(0).build());
        // Sent as soon as showDialog returns, before the user picks a button.
        EventDispatcher.getInstance().sendModelEvent(StringDecoder.decode("", ""), model, finalConfig, finalController);
        return showComplianceDialog;
    }

    /**
     * Non-market controller, download mode 0.
     */
    public static DownloadController createDefaultController() {
        return createAdDownloadController(false);
    }

    /**
     * marketMode true selects download mode 2, false selects 0; link mode, back dialog, multiple
     * download and web view settings are identical in both.
     */
    public static DownloadController createAdDownloadController(boolean marketMode) {
        AdDownloadController.Builder builder = new AdDownloadController.Builder().setLinkMode(0).setIsEnableBackDialog(true).setIsEnableMultipleDownload(false).setShouldUseNewWebView(false);
        if (marketMode) {
            builder.setDownloadMode(2);
        } else {
            builder.setDownloadMode(0);
        }
        return builder.build();
    }

    @Override
    public boolean continueDownloadById(Context context, long id, String extraClickTag, DownloadStatusChangeListener changeListener, int downloadType) {
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(id);
        if (adDownloadRecord != null) {
            this.coreManager.startDownloadTask(context, downloadType, changeListener, adDownloadRecord.toDownloadModel());
            return true;
        }
        DownloadModel downloadModel = AdModelCache.getInstance().getDownloadModel(id);
        if (downloadModel == null) {
            return false;
        }
        this.coreManager.startDownloadTask(context, downloadType, changeListener, downloadModel);
        return true;
    }

    /**
     * Resolves the model from the model cache, else from the ad record; returns silently when
     * neither exists.
     */
    public void startDownloadById(long id, DownloadEventConfig inputEventConfig, DownloadController inputController) {
        DownloadModel model = AdModelCache.getInstance().getDownloadModel(id);
        AdDownloadRecord record = AdModelCache.getInstance().getAdRecord(id);
        if (model == null && record != null) {
            model = record.toDownloadModel();
        }
        if (model == null) {
            return;
        }
        // Both inputs must be real: a valid config with an EmptyDownloadController still falls
        // back to the stored config and controller.
        if (inputEventConfig == null || inputController == null || (inputEventConfig instanceof EmptyDownloadEventConfig) || (inputController instanceof EmptyDownloadController)) {
            startDownloadWithStoredConfig(id);
            return;
        }
        inputEventConfig.setDownloadScene(1);
        // Same scene and link mode 2 as the stored path, but with the caller's objects.
        this.coreManager.enqueueDownloadTask(model.getDownloadUrl(), id, 2, inputEventConfig, inputController);
    }

    /**
     * Enqueues the id using the config and controller saved in AdModelCache, treating empty
     * placeholders as absent and rebuilding whatever is missing.
     */
    public void startDownloadWithStoredConfig(long id) {
        DownloadModel model = AdModelCache.getInstance().getDownloadModel(id);
        AdDownloadRecord adRecord = AdModelCache.getInstance().getAdRecord(id);
        if (model == null && adRecord != null) {
            model = adRecord.toDownloadModel();
        }
        if (model == null) {
            return;
        }
        DownloadEventConfig config = AdModelCache.getInstance().getEventConfig(id);
        DownloadController controller = AdModelCache.getInstance().getController(id);
        if (config instanceof EmptyDownloadEventConfig) {
            config = null;
        }
        if (controller instanceof EmptyDownloadController) {
            controller = null;
        }
        // Without an ad record, the generic defaults fill the gaps; with one, the config is built
        // from the record's button tag, refer and V3 flag, and the controller comes from the
        // record.
        if (adRecord == null) {
            if (config == null) {
                config = buildDefaultEventConfig();
            }
            if (controller == null) {
                controller = createDefaultController();
            }
        } else {
            if (config == null) {
                config = new AdDownloadEventConfig.Builder().setClickButtonTag(adRecord.getClickButtonTag()).setRefer(adRecord.getRefer()).setIsEnableV3Event(adRecord.isEnableV3Event()).setIsEnableClickEvent(false).setClickStartLabel(StringDecoder.decode("", "")).setClickPauseLabel(StringDecoder.decode("", "")).setClickContinueLabel(StringDecoder.decode("", "")).setClickInstallLabel(StringDecoder.decode("", "")).setStorageDenyLabel(StringDecoder.decode("", "")).build();
            }
            if (controller == null) {
                controller = adRecord.toDownloadController();
            }
        }
        // Every null branch above assigns a value, so config is non-null here.
        config.setDownloadScene(1);
        this.coreManager.enqueueDownloadTask(model.getDownloadUrl(), id, 2, config, controller);
    }

    @Override
    public boolean cancelDownloadById(long id, int byteLength) {
        DownloadModel model = AdModelCache.getInstance().getDownloadModel(id);
        if (model == null) {
            return false;
        }
        this.coreManager.pauseDownloadTask(model.getDownloadUrl(), byteLength);
        return true;
    }

    @Override
    public boolean handleUri(Context context, Uri uri, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        // Delegates with no button click listener, so a type-6 jump result never triggers the
        // compliance dialog callback.
        return handleUriWithListener(context, uri, model, eventConfig, controller, (IDownloadButtonClickListener) null);
    }

    @Override
    public boolean handleUriWithListener(final Context context, final Uri uri, final DownloadModel model, final DownloadEventConfig config, final DownloadController controller, final IDownloadButtonClickListener buttonClickListener) {
        // Runs processDownloadUri through ThreadUtils.call and unboxes the Boolean it returns.
        return ThreadUtils.call(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean execute() {
                return AdDownloadManagerImpl.this.processDownloadUri(context, uri, model, config, controller, buttonClickListener);
            }
        }).booleanValue();
    }

    /**
     * Returns false when the URI is rejected, handling is switched off, a model-less jump is not
     * type 5, or an app jump reports type 6; every other outcome returns true.
     */
    private boolean processDownloadUri(Context context, Uri uri, DownloadModel model, DownloadEventConfig config, DownloadController controller, final IDownloadButtonClickListener buttonClickListener) {
        Context targetContext;
        DownloadController adDownloadController = controller;
        // A settings value of 1 under this key turns URI handling off.
        if (!UriParser.canHandle(uri)) {
            return false;
        }
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 1) {
            return false;
        }
        // Falls back to the SDK context so a null context can still drive the jump.
        if (context == null) {
            targetContext = DownloadSdkConfig.getContext();
        } else {
            targetContext = context;
        }
        String packageName = UriParser.getPackageName(uri);
        // Without a model, this only jumps by package name; true only when the jump result type is
        // 5.
        if (model == null) {
            return AppJumpUtils.jumpByPackage(targetContext, packageName).getType() == 5;
        }
        // The package from the URI overrides the model's only for AdDownloadModel and only when it
        // is non-empty.
        if (!TextUtils.isEmpty(packageName) && (model instanceof AdDownloadModel)) {
            ((AdDownloadModel) model).setPackageName(packageName);
        }
        // A caller's controller is switched to mode 2 in place. Without one, an AdDownloadModel
        // lacking a URL takes the URI as its URL and gets a market-mode controller. Any other
        // model gets market mode when its URL starts with the decoded prefix, and the default
        // controller otherwise.
        if (controller != null) {
            controller.setDownloadMode(2);
        } else if ((model instanceof AdDownloadModel) && TextUtils.isEmpty(model.getDownloadUrl())) {
            ((AdDownloadModel) model).setDownloadUrl(uri.toString());
            adDownloadController = createAdDownloadController(true);
        } else {
            adDownloadController = model.getDownloadUrl().startsWith(StringDecoder.decode("", "")) ? createAdDownloadController(true) : createDefaultController();
        }
        // Bundle is keyed by the model id; the event config falls back to the default when null.
        DownloadBundle downloadBundle = new DownloadBundle(model.getId(), model, CommonUtils.firstNonNull(new DownloadEventConfig[]{config, buildDefaultEventConfig()}), adDownloadController);
        // Caching the model, config and controller makes the id visible to hasCachedModel and
        // startDownloadWithStoredConfig afterwards.
        AdModelCache.getInstance().addDownloadModel(downloadBundle.model);
        AdModelCache.getInstance().putEventConfig(downloadBundle.id, downloadBundle.eventConfig);
        AdModelCache.getInstance().putController(downloadBundle.id, downloadBundle.controller);
        // Checked left to right, so handleDeepLinkClick runs only when the model matches and the
        // global setting reads 1; a true result ends handling before any jump.
        if (CommonUtils.isDownloadModelMatched(model) && DownloadSettings.getGlobal().optInt(StringDecoder.decode("", "")) == 1 && AdDownloadDispatcher.handleDeepLinkClick(downloadBundle)) {
            return true;
        }
        // The extra carries the URI string and the value 1, and is reported before the jump is
        // attempted.
        JSONObject extra = new JSONObject();
        CommonUtils.putJsonSafely(extra, StringDecoder.decode("", ""), uri.toString());
        CommonUtils.putJsonSafely(extra, StringDecoder.decode("", ""), 1);
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, downloadBundle);
        JumpResult jumpResult = AppJumpUtils.jumpWithBundle(targetContext, downloadBundle, packageName);
        // Uses the jump's own label, or the decoded default when it is empty.
        String label = CommonUtils.firstNonEmpty(new String[]{jumpResult.getLabel(), StringDecoder.decode("", "")});
        // Type 5 starts the download and records it under the label. Type 6 adds the jump code to
        // the same extra, reports a second event and returns false.
        if (jumpResult.getType() == 5) {
            AdDownloadDispatcher.startDownloadAndRecord(label, extra, downloadBundle, true);
            return true;
        }
        if (jumpResult.getType() == 6) {
            CommonUtils.putJsonSafely(extra, StringDecoder.decode("", ""), jumpResult.getCode());
            EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, downloadBundle);
            // The listener is called only when isAdButtonClickable approves this model and
            // listener pair.
            if (DownloadModelUtils.isAdButtonClickable(model, buttonClickListener)) {
                buttonClickListener.handleMarketFailedComplianceDialog();
            }
            return false;
        }
        return true;
    }
}
