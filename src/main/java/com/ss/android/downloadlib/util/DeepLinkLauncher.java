/*
 * Static routines that turn a market or deep-link url into an activity launch, choosing among
 * ROM-specific strategies and falling back to openUri. openWithModelAndFallback is the main
 * dispatcher: after ROM flags and rule checks from settings, it starts JumpKllkActivity, delegates
 * to TTDelegateActivity, or hands the work to a background task (AdInfoFetchTask, ModelSyncTask,
 * asyncOpenDeepLink) and returns type 7 at once. Most failure paths reopen the prefixed url with
 * openUri, pass that JumpResult to AdDownloadDispatcher.handleAppInstall, and record an event
 * through logJumpEvent with an error type and a jump type. The ad launch methods near the end use
 * their own result types 1 to 4.
 */
package com.ss.android.downloadlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.util.UriHelper;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.JumpResult;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.install.DownloadCheckScheduler;
import com.ss.android.downloadlib.install.UriValidator;
import com.ss.android.downloadlib.ipc.DownloadTaskInfo;
import com.ss.android.downloadlib.ipc.RemoteServiceManager;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.socialbase.appdownloader.device.InstallPathResolver;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.appdownloader.device.RuleChecker;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import KeyHolder.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类，提供与Activity跳转相关的工具方法
 */
public class DeepLinkLauncher {

    /**
     * 获取url中的最后一段路径
     * @param url 链接
     * @return String 最后一段路径
     */
    public static String getFileNameFromUrl(String url) {
        return getLastPathSegment(url);
    }

    /**
     * 解析URL中的最后一段路径
     * @param url 链接
     * @return String 最后一段路径，没有路径时为null
     */
    private static String getLastPathSegment(String url) {
        // Null is the result when the path has no segments. For example, a link ending in /x/y.apk
        // yields y.apk.
        String lastSegment = null;
        Uri uri = Uri.parse(url);
        List<String> list = uri.getPathSegments();
        if (list.size() > 0) {
            lastSegment = list.get(list.size() - 1);
        }
        return lastSegment;
    }

    /**
     * 交由TTDelegateActivity处理
     *
     * @param context    相关{@link Context}
     * @param model      相关下载载体{@link DownloadInfo2}
     * @param uri        目标链接
     * @param fileName   文件名
     */
    public static void launchWithFallback(Context context, DownloadInfo2 model, String uri, String fileName) {
        openInDelegateWithSecondary(context, model, uri, fileName);
    }

    /**
     * 采用apkInfo中指定的参数启动
     *
     * @param context    相关{@link Context}
     * @param uri        目标链接
     * @param apkInfo    解析后的Info
     * @param model      相关下载载体{@link DownloadInfo2}
     * @param jsonObject json日志
     */
    public static void launchAdAndLog(Context context, String uri, String apkInfo, @NonNull DownloadInfo2 model, @NonNull JSONObject jsonObject) {
        tryDelegateWithJson(context, uri, apkInfo, model, jsonObject);
    }

    /**
     * 跳转结果事件上报
     *
     * @param model      相关下载载体{@link DownloadInfo2}
     * @param content    json日志
     * @param resultType 结果error_type
     * @param jumpType   跳转的方式
     * @param jumpUrl    调起Url的链接
     */
    public static void reportJumpResult(DownloadInfo2 model, JSONObject content, int resultType, int jumpType, String jumpUrl) {
        logJumpEvent(model, content, resultType, jumpType, jumpUrl);
    }

    /**
     * 从文本中提取链接参数
     *
     * @param input 文本
     * @return 提取的值，没有时为null
     */
    public static String extractParam(String input) {
        return extractQueryValue(input);
    }

    /**
     * 打开deeplink
     *
     * @param context 相关{@link  Context}
     * @param url     目标url
     * @return {@link JumpResult}
     */
    public static JumpResult openDeepLink(Context context, String url) {
        // A null context or empty url gives (6, 11) before any package or ROM lookup is done.
        if (context == null || TextUtils.isEmpty(url)) {
            return new JumpResult(6, 11);
        }
        // On the other-brand ROM, when a specific package is installed, launching goes through an
        // explicit component instead of a plain market intent.
        if (RomHelper.isOtherBrandRom() && PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return openWithIntentClass(context, url);
        } else {
            return openUri(context, UriHelper.toUri(url));
        }
    }

    /**
     * Opens a market link, trying ROM specific strategies for ad downloads
     * before falling back to {@link #openUri(Context, Uri)}.
     *
     * @param context A related {@link Context}
     * @param model   A {@link DownloadInfo2} instance.
     * @param url     The link to be opened.
     * @return {@link JumpResult}
     */
    public static JumpResult openWithModelAndFallback(Context context, DownloadInfo2 model, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return new JumpResult(6, 11);
        }
        if (RomHelper.isOtherBrandRom() && PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return openWithIntentClass(context, url);
        }
        // model is dereferenced here, so it must be non-null. The rule-driven branches apply only
        // to ad models whose controller enables them; everything else drops to the final openUri.
        if (model.model.isAd() && model.controller.enableAM()) {
            JSONObject setting = DownloadSdkConfig.getSettings();
            // One rule array from settings is tested against a different rule name in each branch
            // below. The first branch whose ROM flag and rule both match wins, so moving the
            // branches around changes which strategy runs.
            JSONArray downloadArray = setting.optJSONArray(StringDecoder.decode("", ""));
            if (RomHelper.isRomIdentifierMatch() && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))) {
                return startKllkActivity(context, model, url);
            }
            if (RomHelper.isOtherRom() && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))) {
                asyncOpenDeepLink(context, model, url);
                // Type 7 is returned before the background launch has run. The real outcome is
                // reported later by asyncOpenDeepLink itself.
                return new JumpResult(7, StringDecoder.decode("", ""));
            }
            if (RomHelper.isAltRom() && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))) {
                asyncTaskStartJump(context, model, url);
                return new JumpResult(7, StringDecoder.decode("", ""));
            }
            // This branch also needs the controller to be an AdDownloadController with its
            // auto-download switch on. Otherwise the checks go on to the next branch.
            if (RomHelper.isRomIdentifierMatch() && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))
                    && model.controller instanceof AdDownloadController && ((AdDownloadController) model.controller).enableOppoAutoDownload()) {
                return tryJumpActivity(context, model, url);
            }
            // Needs the installed version name of one package to compare at or above a threshold;
            // compareVersion >= 0 means equal or newer.
            if (RomHelper.isAltRom() && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))
                    && PackageUtils.compareVersion(PackageUtils.getVersionName(context,
                    StringDecoder.decode("", "")), StringDecoder.decode("", "")) >= 0) {
                tryOpenDelegate(context, model, url);
                return new JumpResult(7, StringDecoder.decode("", ""));
            }
            // This branch and the next share the same ROM condition and differ only in the rule
            // name. The second runs only when the first rule does not match.
            if ((RomHelper.isLegacyRom() || RomHelper.isPrimaryRom()) && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))) {
                asyncTaskOpenLink(context, model, url);
                return new JumpResult(7, StringDecoder.decode("", ""));
            }
            if ((RomHelper.isLegacyRom() || RomHelper.isPrimaryRom()) && RuleChecker.isRuleMatched(downloadArray, StringDecoder.decode("", ""))) {
                openDelegateWithFallback(context, model, url);
                return new JumpResult(7, StringDecoder.decode("", ""));
            }
        }
        // Reached when the model is not an ad, the controller disables these strategies, or no
        // rule matched.
        return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
    }
    /**
     * The component is named explicitly and the data is the prefixed url. Any failure, such as the
     * component being absent, is caught and gives (6, 14).
     */
    private static JumpResult openWithIntentClass(@NonNull Context context, @NonNull String intentUri) {
        try {
            Uri uri = Uri.parse(StringDecoder.decode("", "") + intentUri);
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.setData(uri);
            if (!(context instanceof Activity)) {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK; Android refuses to start an
                // activity from it without a task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return new JumpResult(5);
        } catch (Exception e) {
            return new JumpResult(6, 14);
        }
    }

    /**
     * NEW_TASK is always added because the caller's context may not be an Activity. If the start
     * throws, the failure is logged with error type 1 and jump type 3, and the plain openUri path
     * runs instead.
     */
    private static JumpResult startKllkActivity(Context context, @NonNull DownloadInfo2 model, String url) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), model.id);
        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject pair = new JSONObject();
        try {
            context.startActivity(intent);
            return new JumpResult(7, StringDecoder.decode("", ""));
        } catch (Throwable e) {
            logJumpEvent(model, pair, 1, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }
    }

    private static JumpResult tryJumpActivity(Context context, @NonNull DownloadInfo2 model, String url) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), model.id);
        // The value of one extra depends on the device: API 29 (Q) and up uses one value, and
        // older devices use the value for whichever of two packages is installed. With neither
        // package, no event is logged and the method goes straight to openUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (PackageUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject jsonObject = new JSONObject();
        try {
            context.startActivity(intent);
            return new JumpResult(7, StringDecoder.decode("", ""));
        } catch (Throwable throwable) {
            logJumpEvent(model, jsonObject, 1, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }
    }

    /**
     * TTDelegateActivity handles the launch. Only an exception while starting it leads to the
     * openUri fallback, logged as error type 13, jump type 10.
     */
    private static void openDelegateWithFallback(Context context, DownloadInfo2 model, String url) {
        JSONObject content = new JSONObject();
        try {
            TTDelegateActivity.startNotify(url, model.id);
        } catch (Exception e) {
            JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, content, 13, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    /**
     * Same pattern as openDelegateWithFallback, with the file name passed on and the failure
     * logged as error type 12, jump type 9.
     */
    private static void openInDelegateWithSecondary(Context context, @NonNull DownloadInfo2 model, @NonNull String url, @NonNull String fileName) {
        JSONObject content = new JSONObject();
        try {
            TTDelegateActivity.startLaunchAction(url, model.id, fileName);
        } catch (Exception e) {
            JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, content, 12, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    /**
     * Same pattern, passing a fixed decoded extra; failure is logged as error type 9, jump type 8.
     */
    private static void tryOpenDelegate(Context context, DownloadInfo2 model, String url) {
        JSONObject content = new JSONObject();
        String extra = StringDecoder.decode("", "");
        try {
            TTDelegateActivity.startDownloadCompletion(url, model.id, extra);
        } catch (Exception e) {
            JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, content, 9, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    private static void tryDelegateWithJson(Context context, String url, String apkInfo, @NonNull DownloadInfo2 model, @NonNull JSONObject content) {
        // This key is written before anything can fail, so every event sent from this path,
        // success or fallback, carries it.
        PackageUtils.putJsonSafely(content, StringDecoder.decode("", ""), 5);
        try {
            // apkInfo is the raw server reply from ModelSyncTask. Text that is not a JSON object
            // throws and lands in the catch, logged as error type 6.
            JSONObject jsonObject = new JSONObject(apkInfo);
            String key = jsonObject.optString(StringDecoder.decode("", ""));
            key = InstallPathResolver.resolvePath(key);
            // A resolved key that comes out empty is not an exception, but it still falls back and
            // is logged as error type 5.
            if (!TextUtils.isEmpty(key)) {
                TTDelegateActivity.startDownloadRecord(url, model.id, key, content);
            } else {
                JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                AdDownloadDispatcher.handleAppInstall(result, model, true);
                logJumpEvent(model, content, 5, 5, StringDecoder.decode("", "") + url);
            }
        } catch (Exception e) {
            JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, content, 6, 5, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    public static JumpResult openUri(Context context, Uri uri) {
        // Outside a special ROM, a null context or uri, or a scheme other than the expected one,
        // gives (6, 12). On a special ROM these checks are skipped.
        if (!RomHelper.isSpecialRom() && (context == null || uri == null || !StringDecoder.decode("", "").equals(uri.getScheme()))) {
            return new JumpResult(6, 12);
        }
        try {
            String specialHasAppNofiticationAppPkg = RomHelper.getRomDisplayName();
            Intent intent;
            // When the brand matches but the market package name is empty or not installed, the
            // intent is rebuilt with a fallback package name and a different scheme on the same
            // uri.
            if (RomHelper.isBrandMatch() && (TextUtils.isEmpty(specialHasAppNofiticationAppPkg) || !PackageUtils.isPackageInstalled(context, specialHasAppNofiticationAppPkg))) {
                // market package missing: switch to the fallback package and scheme
                specialHasAppNofiticationAppPkg = StringDecoder.decode("", "");
                Uri.Builder builder = uri.buildUpon();
                builder.scheme(StringDecoder.decode("", ""));
                intent = new Intent(StringDecoder.decode("", ""), builder.build());
            } else {
                intent = new Intent(StringDecoder.decode("", ""), uri);
            }
            // An intent that no app can resolve gives (6, 13) before any flags are set or the
            // launch is attempted.
            if (!PackageUtils.canResolveIntent(context, intent)) {
                return new JumpResult(6, 13);
            }
            // The intent is pinned to a package only if that package, original or fallback, is
            // installed and the ROM is not the other brand. Otherwise the system picks the
            // handler.
            if (PackageUtils.isPackageInstalled(context, specialHasAppNofiticationAppPkg) && !RomHelper.isOtherBrandRom()) {
                intent.setPackage(specialHasAppNofiticationAppPkg);
            }
            // The feature flag forces CLEAR_TOP with NEW_TASK. Without it, NEW_TASK is added only
            // when needed for a non-Activity context.
            if (DownloadSettings.getInstance().isFeatureEnabled(StringDecoder.decode("", ""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A setting equal to 1 blocks the launch entirely: a warning is reported and (6, 25)
            // comes back, even though the intent was resolvable.
            if (DownloadSettings.getInstance().getIntValue(StringDecoder.decode("", "")) == 1) {
                ExceptionReporter
                        .getInstance().reportWarning(false, StringDecoder.decode("", ""));
                return new JumpResult(6, 25);
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from lookups or startActivity, including a missing activity, gives (6,
            // 14).
            return new JumpResult(6, 14);
        }
        return new JumpResult(5);
    }

    public static JumpResult openUriWithModel(Context context, Uri uri, DownloadInfo2 model) {
        // Validation is left to UriValidator instead of the scheme check used in openUri, and
        // there is no special-ROM bypass.
        if (context == null || !UriValidator.isValid(uri)) {
            return new JumpResult(6, 12);
        }
        try {
            Intent marketIntent = new Intent(StringDecoder.decode("", ""), uri);
            if (!PackageUtils.canResolveIntent(context, marketIntent)) {
                return new JumpResult(6, 13);
            }
            String packageName = RomHelper.getRomDisplayName();
            if (PackageUtils.isPackageInstalled(context, packageName)) {
                marketIntent.setPackage(packageName);
            }
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Blocking needs both the setting equal to 1 and the configured target package equal
            // to one specific name.
            if (DownloadSettings.getInstance().getIntValue(StringDecoder.decode("", "")) == 1 && StringDecoder.decode("", "").equals(DownloadSdkConfig.getModelConfig().targetPackage)) {
                ExceptionReporter
                        .getInstance().reportWarning(false, StringDecoder.decode("", ""));
                return new JumpResult(6, 25);
            }
            marketIntent.putExtra(StringDecoder.decode("", ""), true);
            final Context finalContext = context;
            // Delay in milliseconds, 1000 when the setting is absent. With 1000 the market opens
            // about a second after this method returns.
            long delay = DownloadSdkConfig.getSettings().optLong(StringDecoder.decode("", ""), 1000L);
            // The main-thread dispatch with code 8 is posted only when the delay is positive, a
            // model and its ad record exist, and notifications are off on that record.
            // startDeepLinkWithUri turns notifications off before it falls back here.
            if (delay > 0 && model != null) {
                AdDownloadRecord record = model.adRecord;
                if (record != null && !record.isEnableNotification()) {
                    MainHandler.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            DownloadSdkConfig.getConfigProvider().dispatch(8, DownloadSdkConfig.getContext(), null, StringDecoder.decode("", ""), null, 0);
                        }
                    });
                }
            }
            // start the market only after the configured delay
            DownloadThreadPool.getInstance().executeDelayed(new Runnable() {
                @Override
                public void run() {
                    finalContext.startActivity(marketIntent);
                }
            }, delay);
        } catch (Exception e) {
            return new JumpResult(6, 14);
        }
        return new JumpResult(5);
    }

    private static void asyncOpenDeepLink(final Context context, final DownloadInfo2 model, final String url) {
        // Runs entirely on the pool. It first opens the market through openUri and records the
        // install hand-off, then, regardless of that result, waits and sends a request through the
        // remote service.
        DownloadThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JumpResult result = openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                AdDownloadDispatcher.handleAppInstall(result, model, true);
                JSONObject content = new JSONObject();
                try {
                    JSONObject setting = DownloadSdkConfig.getSettings();
                    // Blocks the pool thread for the configured milliseconds, 1000 when unset,
                    // before binding the remote service.
                    Thread.sleep(setting.optInt(StringDecoder.decode("", ""), 1000));
                    RemoteServiceManager.getInstance().bind(context, true);
                    DownloadTaskInfo info = new DownloadTaskInfo();
                    info.type = 1;
                    info.state = 0;
                    String key = setting.optString(StringDecoder.decode("", ""));
                    String intentKey = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), key);
                    // The resolved template is used as a format string with url as its only
                    // argument. A malformed template throws, and the throw is reported as error
                    // type 1.
                    info.url = String.format(intentKey, url);
                    RemoteServiceManager.getInstance().sendRequest(info, null);
                    RemoteServiceManager.getInstance().release();
                    // Error type -1 records that the remote request was sent; the report is built
                    // from the same formatted url.
                    reportJumpResult(model, content, -1, 2, String.format(intentKey, url));
                } catch (Throwable e) {
                    e.printStackTrace();
                    reportJumpResult(model, content, 1, 2, StringDecoder.decode("", "") + url);
                }
            }
        });
    }

    public static void startDeepLinkActivity(Context context, String url, long id, boolean enableJump) {
        JSONObject json = new JSONObject();
        // The model comes from the cache by id and may be null; it is passed on as is to
        // dispatching and logging.
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        try {
            JSONObject content = DownloadSdkConfig.getSettings();
            String config = content.optString(StringDecoder.decode("", ""));
            String func = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), config);
            String packageName = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), config);
            String template = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), config);
            boolean setContext = RuleChecker.setContextField(content, context, packageName);
            // func is a format template filled with url, the resolved template value and the
            // package name, in that order.
            StringBuilder builder = new StringBuilder(String.format(func, url, template, packageName));
            Intent intent = new Intent(StringDecoder.decode("", ""));
            String mkPackageName = RomHelper.getRomDisplayName();
            if (PackageUtils.isPackageInstalled(context, mkPackageName)) {
                intent.setPackage(mkPackageName);
            }
            // With enableJump, a special scheme suffix is appended and no flags are added. Without
            // it, CLEAR_TOP with NEW_TASK is set.
            if (enableJump) {
                String specialScheme = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), config);
                builder.append(specialScheme);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), setContext);
            PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), enableJump);
            Uri uri = Uri.parse(builder.toString());
            intent.setData(uri);
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), json, model, true);
            // The activity has already started here. setContext only chooses whether the event is
            // logged as error type -1 or 3.
            if (setContext) {
                logJumpEvent(model, json, -1, 3, builder.toString());
            } else {
                logJumpEvent(model, json, 3, 3, builder.toString());
            }
        } catch (Exception e) {
            // The fallback uses the SDK context rather than the caller's context, and is logged as
            // error type 2, jump type 3.
            JumpResult result = openUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + url));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, json, 2, 3, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    public static void openJsonDeepLink(@NonNull Activity activity, String scheme, long id, String jsonStr, String extraInfo) {
        JSONObject extra = null;
        try {
            // Extra info that cannot be parsed is replaced with an empty object, so event logging
            // below still has a payload.
            extra = new JSONObject(extraInfo);
        } catch (JSONException e) {
            extra = new JSONObject();
        }
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        try {
            JSONObject settings = DownloadSdkConfig.getSettings();
            String shortKey = settings.optString(StringDecoder.decode("", ""));
            String intentKey = settings.optString(StringDecoder.decode("", ""));
            intentKey = InstallPathResolver.resolvePathWithKey(intentKey, shortKey);
            boolean existPkg = RuleChecker.setContextField(settings, activity, intentKey);
            JSONObject jsonObject = new JSONObject(jsonStr);
            HashMap<String, String> map = PackageUtils.jsonToMap(jsonObject);
            // Because of short-circuiting, startActivityWithMap is tried only when the rule check
            // passed and the map is non-empty. Code 3 means the rule check failed, code 1 means
            // the map was empty, and code 2 means the launch itself failed. For example, a passing
            // check with two map entries and an unresolvable intent gives code 2.
            if (!existPkg || map.isEmpty() || !startActivityWithMap(activity, scheme, map)) {
                int code;
                if (existPkg) {
                    if (map.isEmpty()) {
                        code = 1;
                    } else {
                        code = 2;
                    }
                } else {
                    code = 3;
                }
                // On this path the failure is logged before the fallback opens the market, the
                // reverse of the order used elsewhere.
                logJumpEvent(model, extra, code, 5, StringDecoder.decode("", "") + scheme);
                JumpResult result = openUri(activity, Uri.parse(StringDecoder.decode("", "") + scheme));
                AdDownloadDispatcher.handleAppInstall(result, model, true);
                return;
            }
            logJumpEvent(model, extra, -1, 5, StringDecoder.decode("", "") + scheme);
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), extra, model, true);

        } catch (Exception e) {
            // Parsing jsonStr or a settings lookup that throws ends here and is logged as error
            // type 4.
            JumpResult result = openUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + scheme));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, extra, 4, 5, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
        }
    }

    /**
     * The map travels as a Serializable extra. Resolvability is checked with the SDK context but
     * the start uses the activity. The result is false when nothing resolves or the start throws,
     * and a throw is also reported.
     */
    private static boolean startActivityWithMap(@NonNull Activity activity, @NonNull String scheme, @NonNull HashMap<String, String> info) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.parse(StringDecoder.decode("", "") + scheme));
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), info);
        String mkPackageName = RomHelper.getRomDisplayName();
        if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), mkPackageName)) {
            intent.setPackage(mkPackageName);
        }
        if (PackageUtils.canResolveIntent(DownloadSdkConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ExceptionReporter.getInstance().reportThrowable(e, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        }
        return false;
    }

    public static void openDeepLinkWithParams(@NonNull Activity activity, String scheme, long id, String value) {
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        JSONObject extra = new JSONObject();
        JSONObject setting = DownloadSdkConfig.getSettings();
        String shortKey = setting.optString(StringDecoder.decode("", ""));
        String schemeKey = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        String intentKey = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        String shortValue = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("", "")).authority(StringDecoder.decode("", ""));
        // Each query parameter is added only when its key, and for the second its value too,
        // resolved to something non-empty, so the uri may have no query at all.
        if (!TextUtils.isEmpty(schemeKey)) {
            builder.appendQueryParameter(schemeKey, value);
        }
        if (!TextUtils.isEmpty(intentKey) && !TextUtils.isEmpty(shortValue)) {
            builder.appendQueryParameter(intentKey, shortValue);
        }
        Uri uri = builder.build();
        // Success is logged as error type -1, jump type 9, and starts download recording. Failure
        // is logged as error type 2 and reopens the prefixed scheme with openUri.
        if (openUriInActivityFallback(activity, uri)) {
            logJumpEvent(model, extra, -1, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), extra, model, true);
        } else {
            logJumpEvent(model, extra, 2, 9, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            JumpResult result = openUri(activity, Uri.parse(StringDecoder.decode("", "") + scheme));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
        }
    }

    public static void openDeepLinkWithQuery(@NonNull Activity activity, String scheme, long id, String value) {
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        JSONObject extra = new JSONObject();
        JSONObject setting = DownloadSdkConfig.getSettings();
        String shortKey = setting.optString(StringDecoder.decode("", ""));
        String paramKey = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        Uri.Builder builder = new Uri.Builder();
        // The scheme passed in is itself carried as a query value. Success and failure are logged
        // with jump type 8.
        builder.scheme(StringDecoder.decode("", "")).authority(StringDecoder.decode("", ""))
                .appendQueryParameter(StringDecoder.decode("", ""), scheme);
        if (!TextUtils.isEmpty(paramKey)) {
            builder.appendQueryParameter(paramKey, value);
        }
        if (openUriInActivity(activity, builder.build())) {
            logJumpEvent(model, extra, -1, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), extra, model, true);
        } else {
            logJumpEvent(model, extra, 2, 8, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            JumpResult result = openUri(activity, Uri.parse(StringDecoder.decode("", "") + scheme));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
        }
    }

    public static void openDeepLinkWithPath(@NonNull Activity activity, String scheme, long id) {
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        JSONObject extra = new JSONObject();
        JSONObject setting = DownloadSdkConfig.getSettings();
        String shortKey = setting.optString(StringDecoder.decode("", ""));
        String pathKey = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        String pathValue = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), shortKey);
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
        // The scheme and the path pieces are appended only when both path values resolved.
        // Otherwise the uri is just the starting prefix, and that is what gets launched.
        if (!TextUtils.isEmpty(pathKey) && !TextUtils.isEmpty(pathValue)) {
            builder.append(scheme);
            builder.append(StringDecoder.decode("", ""));
            builder.append(pathKey);
            builder.append(StringDecoder.decode("", ""));
            builder.append(pathValue);
        }
        // Jump type 10 is used for both outcomes of this variant.
        if (openMarketUri(activity, Uri.parse(builder.toString()))) {
            logJumpEvent(model, extra, -1, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), extra, model, true);
        } else {
            logJumpEvent(model, extra, 2, 10, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), scheme));
            JumpResult result = openUri(activity, Uri.parse(StringDecoder.decode("", "") + scheme));
            AdDownloadDispatcher.handleAppInstall(result, model, true);
        }
    }

    /**
     * Same steps as startActivityWithMap without the map extra. It returns true only after
     * startActivity returned without throwing.
     */
    public static boolean openMarketUri(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String mkPackageName = RomHelper.getRomDisplayName();
        if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), mkPackageName)) {
            intent.setPackage(mkPackageName);
        }
        if (PackageUtils.canResolveIntent(DownloadSdkConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ExceptionReporter.getInstance().reportThrowable(e, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same steps as openMarketUri; openDeepLinkWithParams uses it.
     */
    public static boolean openUriInActivityFallback(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String mkPackageName = RomHelper.getRomDisplayName();
        if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), mkPackageName)) {
            intent.setPackage(mkPackageName);
        }
        if (PackageUtils.canResolveIntent(DownloadSdkConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ExceptionReporter.getInstance().reportThrowable(e, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean openViewUrl(Context context, String url) {
        // A null context gives false. There is no resolvability check, so a missing handler
        // surfaces as a caught throwable and also gives false.
        if (context == null) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }


    public static void startDeepLinkWithUri(Context context, String url, long id, String finalPackage, boolean enableJump) {
        JSONObject json = new JSONObject();
        DownloadInfo2 model = AdModelCache.getInstance().getDownloadBundle(id);
        try {
            JSONObject content = DownloadSdkConfig.getSettings();
            String schemeKey = content.optString(StringDecoder.decode("", ""));
            String webUrlKey = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            String packageNameKey = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            String pkgValue = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            String nextKey = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            String nextValue = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            String suffix = InstallPathResolver.resolvePathWithKey(content.optString(StringDecoder.decode("", "")), schemeKey);
            // The base is a format string with no arguments, followed by six resolved settings
            // values joined in a fixed order.
            StringBuilder builder = new StringBuilder(String.format(StringDecoder.decode("", "")));
            builder.append(webUrlKey);
            builder.append(packageNameKey);
            builder.append(pkgValue);
            builder.append(nextKey);
            builder.append(nextValue);
            builder.append(suffix);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setPackage(finalPackage);
            // With enableJump, the prefixed url and a closing suffix are appended. Without it,
            // CLEAR_TOP with NEW_TASK is set instead and the url does not appear in the link.
            if (enableJump) {
                builder.append(StringDecoder.decode("", "") + url);
                builder.append(StringDecoder.decode("", ""));
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), enableJump);
            Uri uri = Uri.parse(builder.toString());
            intent.setData(uri);
            intent.putExtra(StringDecoder.decode("", ""), true);
            final Context finalContext = context;
            final Intent finalIntent = intent;
            long delay = DownloadSdkConfig.getSettings().optLong(StringDecoder.decode("", ""), 1000L);
            // For a positive delay, default 1000 ms, a main-thread dispatch with code 12 is posted
            // before the delayed launch.
            if (delay > 0) {
                MainHandler.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadSdkConfig.getConfigProvider().dispatch(12, DownloadSdkConfig.getContext(), null, StringDecoder.decode("", ""), null, 0);
                    }
                });
            }
            DownloadThreadPool.getInstance().executeDelayed(new Runnable() {
                @Override
                public void run() {
                    finalContext.startActivity(finalIntent);
                }
            }, delay);
            // Notification is marked enabled as soon as the launch is scheduled, before it runs.
            // The download record and the -1 event with jump type 7 follow immediately.
            AdDownloadRecord record = model.adRecord;
            if (record != null) {
                record.setEnableNotification(true);
            }
            AdDownloadDispatcher.startDownloadAndRecord(StringDecoder.decode("", ""), json, model, true);
            logJumpEvent(model, json, -1, 7, builder.toString());
        } catch (Exception e) {
            // Disabling notification here lets openUriWithModel post its own code 8 notice,
            // provided its delay setting is positive.
            AdDownloadRecord record = model.adRecord;
            if (record != null) {
                record.setEnableNotification(false);
            }
            JumpResult result = openUriWithModel(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + url), model);
            AdDownloadDispatcher.handleAppInstall(result, model, true);
            logJumpEvent(model, json, 2, 7, androidx.appcompat.view.a_2.a("", "", new StringBuilder(), url));
        }
    }

    public static JumpResult startIntentForUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return new JumpResult(4, 11);
        }
        // A null context falls back to the SDK context. Empty url gives (4, 11), no launch intent
        // gives (4, 22), a failed start gives (4, 23), and success gives (3).
        context = context != null ? context : DownloadSdkConfig.getContext();
        Intent intent = PackageUtils.getLaunchIntent(context, url);
        if (intent == null) {
            return new JumpResult(4, 22);
        }
        intent.putExtra(StringDecoder.decode("", ""), true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return new JumpResult(4, 23);
        }
        return new JumpResult(3);
    }

    public static JumpResult openAdDeepLink(String deepLinkUrl, AdEventParams model) {
        return openIntentForAd(DownloadSdkConfig.getContext(), deepLinkUrl, model);
    }

    public static JumpResult startActivityForAd(String intentUrl, @NonNull AdEventParams adModel) {
        // Empty url gives (2, 21), no matching activity gives (2, 24), and a direct start that
        // throws gives (2) with no error code.
        if (TextUtils.isEmpty(intentUrl)) {
            return new JumpResult(2, 21);
        }
        Context context = DownloadSdkConfig.getContext();
        Uri uri = Uri.parse(intentUrl);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), intentUrl);
        intent.putExtra(StringDecoder.decode("", ""), true);
        if (DownloadSettings.getInstance().isFeatureEnabled(StringDecoder.decode("", ""))) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (!PackageUtils.hasActivityForIntent(context, intent)) {
            return new JumpResult(2, 24);
        }
        // The delegate activity is used only when the setting is 0, a download listener exists and
        // is enabled, the device runs API 26 (O) or later, and the ad model enables it. In that
        // case (1) is returned without waiting for the delegate.
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 0
                && DownloadSdkConfig.getDownloadListener() != null
                && DownloadSdkConfig.getDownloadListener().isEnabled()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && adModel.isEnabledNewActivity()) {
            TTDelegateActivity.startViewUrl(intentUrl, adModel);
        } else {
            try {
                DownloadSdkConfig.getContext().startActivity(intent);
            } catch (Exception e) {
                return new JumpResult(2);
            }
        }
        return new JumpResult(1);
    }

    public static JumpResult openIntentForAd(Context context, String deepUrl, AdEventParams model) {
        Intent intent = PackageUtils.getLaunchIntent(context, deepUrl);
        if (intent == null) {
            return new JumpResult(4, 22);
        }
        // The delegate route here needs its setting equal to 1, API 26 or later, an enabled
        // listener and the model flag. Otherwise the launch intent is started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 1
                && DownloadSdkConfig.getDownloadListener() != null
                && DownloadSdkConfig.getDownloadListener().isEnabled()
                && model.isEnabledNewActivity()) {
            TTDelegateActivity.startDeepLink(deepUrl, model);
        } else {
            intent.putExtra(StringDecoder.decode("", ""), true);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return new JumpResult(4, 23);
            }
        }
        return new JumpResult(3);
    }

    public static JumpResult resolveJump(@NonNull AdDownloadRecord record, String intent, String fallbackUrl) {
        JumpResult result = startActivityForAd(intent, record);
        // Without silent mode, the intent result is returned as is. With it, a type 2 failure,
        // such as (2, 21) for an empty intent, is retried as a deep link with fallbackUrl, and
        // type 1 still comes back unchanged.
        if (!DownloadCheckScheduler.isSilentEnabled(record)) {
            return result;
        } else {
            return result.getType() == 2 ? openAdDeepLink(fallbackUrl, record) : result;
        }
    }

    private static void asyncTaskOpenLink(Context context, DownloadInfo2 model, String url) {
        // The launch continues on a pool thread; the caller has already returned type 7.
        DownloadThreadPool.getInstance().execute(new AdInfoFetchTask(url, context, model));
    }

    private static void asyncTaskStartJump(Context context, DownloadInfo2 model, String url) {
        DownloadThreadPool.getInstance().execute(new ModelSyncTask(url, context, model));
    }

    /**
     * Takes the first regex match in the input, splits it twice on decoded separators, and returns
     * the first piece carrying a decoded prefix, minus its first 7 characters and its last one.
     * Null is returned when nothing matches.
     */
    private static String extractQueryValue(String input) {
        String result = null;
        String pattern = StringDecoder.decode("", "");
        Pattern pt = Pattern.compile(pattern);
        Matcher mc = pt.matcher(input);
        if (mc.find()) {
            result = mc.group();
        }
        if (result != null && result.length() > 0) {
            String dataString1 = StringDecoder.decode("", "");
            String[] paras = result.split(dataString1);
            for (String item : paras) {
                if (item.startsWith(StringDecoder.decode("", ""))) {
                    dataString1 = StringDecoder.decode("", "");
                    String[] res = item.split(dataString1);
                    for (String s_item : res) {
                        if (s_item.startsWith(StringDecoder.decode("", ""))) {
                            int len = s_item.length();
                            // For a 12-character piece, this keeps characters 7 through 10. A
                            // piece shorter than 8 characters makes substring throw.
                            return s_item.substring(7, len - 1);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same steps as openMarketUri; openDeepLinkWithQuery uses it.
     */
    public static boolean openUriInActivity(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomHelper.getRomDisplayName();
        if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), packageName)) {
            intent.setPackage(packageName);
        }
        if (PackageUtils.canResolveIntent(DownloadSdkConfig.getContext(), intent)) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ExceptionReporter.getInstance().reportThrowable(e, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        }
        return false;
    }

    private static void logJumpEvent(DownloadInfo2 adModel, JSONObject json, int errorType, int status, String content) {
        StringDecoder.decode("", "");
        // The caller's json is changed in place. Keys it already holds, such as the one added in
        // tryDelegateWithJson, are sent along with error type, jump type and content.
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), errorType);
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), status);
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), content);
        // The market package name itself is the key, and its installed version code is the value.
        PackageUtils.putJsonSafely(json, RomHelper.getRomDisplayName(),
                PackageUtils.getInstalledVersionCode(DownloadSdkConfig.getContext(), RomHelper.getRomDisplayName()));
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, adModel);
    }

    public static boolean handleJumpResult(Context context, DownloadInfo2 model, String openUrl, JSONObject json, boolean enableClick, int id) {
        // The download status is sent as an event before the open is attempted. openUrl is parsed
        // as given, with no prefix added.
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), model.getDownloadStatus());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, model);
        JumpResult result = openUri(context, Uri.parse(openUrl));
        int resultType = result.getType();
        String detailAppendPage = PackageUtils.joinStrings(new String[]{result.getDetail(), StringDecoder.decode("", "")});
        switch (resultType) {
            // Type 5 starts download recording and then falls through to the click handling shared
            // with type 7, returning true.
            case 5:
                AdDownloadDispatcher.startDownloadAndRecord(detailAppendPage, json, model, true);
                // fall through
            case 7:
                if (enableClick) {
                    EventDispatcher.getInstance().sendClickEvent(model.id, id);
                }
                return true;
            // Type 6 adds the error code and current status to json and sends a failure event.
            // This result and any other type give false.
            case 6:
                PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), result.getErrorCode());
                PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), model.getDownloadStatus());
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, model);
                return false;
        }
        return false;
    }

}
