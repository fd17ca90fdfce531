/*
 * Builds and posts a custom-layout notification for one download entry. showNotification calls
 * buildNotification, which maps the entry's status to a display type through
 * AppInstallUtils.mapDownloadStatus, gets a builder from createBuilder and fills a RemoteViews
 * from createRemoteViews with titles, byte counts, a progress bar and tap intents. The RemoteViews
 * then becomes the built notification's contentView. Per-download DownloadSettings, looked up by
 * the entry id, decide grouping, icons, which progress view is used and which rows are visible.
 * updateDownloadInfo refreshes the cached path, name and extra string, and extra decides whether
 * the hint row shows while a download runs.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.CommonResourceIds;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.ResourceIds;
import com.ss.android.socialbase.downloader.downloader.DownloadDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import KeyHolder.StringDecoder;

/**
 * The id passed to super is read back with getId() and used as the download id for settings,
 * download info, icon cache and intent request codes.
 */
public class AppDownloadNotification extends NotificationEntry {
    private final Context context;
    private final Resources resources;
    private String savePath;
    private String fileName;
    /**
     * These three fields are set in the constructor and replaced by updateDownloadInfo; extra is
     * passed to AppInstallUtils.isAutoInstallEnabled to decide whether the hint row is hidden.
     */
    private String extra;

    public AppDownloadNotification(Context context, int id, String title, String savePath, String fileName, String extra) {
        super(id, title);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        // Stores the application context rather than the caller's context, and caches its
        // Resources for the string lookups in buildNotification.
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
    }

    /**
     * Returns null when the status maps to type 0, and showNotification passes that null to
     * postNotification. Otherwise types 1 and 4 share one layout branch, type 2 has its own, and
     * type 3 handles final statuses -1, -4 and -3. isResume is passed to the progress bar as its
     * indeterminate flag.
     */
    private Notification buildNotification(BaseException baseException, boolean isResume) {
        int status = getStatus();
        int type = AppInstallUtils.mapDownloadStatus(status);
        if (type == 0) return null;

        NotificationCompat.Builder builder = this.createBuilder();
        builder.setWhen(getTimestamp());
        int binderId = getId();

        DownloadSettings settings = DownloadSettings.obtain(binderId);
        // Grouping is applied only on API 24 and above, and only when this setting equals 1.
        // setGroupSummary(false) makes the notification a group member rather than the summary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int notifyMode = settings.optInt(StringDecoder.decode("", ""), 0);
            if (notifyMode == 1) {
                builder.setGroup(StringDecoder.decode("", ""));
                builder.setGroupSummary(false);
            }
        }
        // If CommonResourceIds.getDimenId returns 0, the type-specific icon from getIconResId is
        // used as the small icon instead; if both are 0, no small icon is set.
        boolean isSmallIconDefault = false;
        int smallResId = CommonResourceIds.getDimenId();
        if (smallResId != 0) {
            builder.setSmallIcon(smallResId);
        } else {
            isSmallIconDefault = true;
        }
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        int iconResId = getIconResId(type, binderId);
        if (isSmallIconDefault && iconResId != 0) {
            builder.setSmallIcon(iconResId);
        }

        // Types 1, 2 and 4 stay in the shade when tapped and send one fixed action. Type 3
        // auto-cancels and picks its tap action by status, with -1 and -4 sharing one action. For
        // status -3 a setting value of 0 keeps the notification after a tap. Only type 3 gets a
        // delete intent.
        if (type == 1 || type == 4 || type == 2) {
            builder.setContentIntent(createActionIntent(StringDecoder.decode("", ""), type, binderId));
            builder.setAutoCancel(false);
        } else if (type == 3) {
            builder.setAutoCancel(true);
            String action;
            if (status == -1 || status == -4) {
                action = StringDecoder.decode("", "");
            } else {
                action = StringDecoder.decode("", "");
                if (status == -3) {
                    int autoCancelConfig = settings.optInt(StringDecoder.decode("", ""), 1);
                    if (autoCancelConfig == 0) {
                        builder.setAutoCancel(false);
                    }
                }
            }
            builder.setContentIntent(createActionIntent(action, type, binderId));
            builder.setDeleteIntent(createActionIntent(StringDecoder.decode("", ""), type, binderId));
        }

        // Percent is computed in long arithmetic before the int cast; for example 30 MB done of
        // 120 MB gives 25. With totalBytes of 0 or less it stays 0, which avoids dividing by zero.
        long currentBytes = getCurrentBytes();
        long totalBytes = getTotalBytes();
        int modNotifyEnabled = 0;
        if (totalBytes > 0) {
            modNotifyEnabled = (int) (currentBytes * 100 / totalBytes);
        }
        String actionText = getTitle();
        String title = "";
        String detail = "";
        // An empty entry title falls back to a string resource, so the button text is never empty.
        if (TextUtils.isEmpty(actionText)) {
            int textResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
            actionText = this.resources.getString(textResId);
        }
        RemoteViews remoteViews = this.createRemoteViews();

        int actionViewId = CommonResourceIds.getHintId();

        // The hint view gets its own click intent unless this setting equals exactly 1.
        if (DownloadSettings.obtain(binderId).getInt(StringDecoder.decode("", ""))
                != 1) {
            remoteViews.setOnClickPendingIntent(actionViewId, createActionIntent(
                    StringDecoder.decode("", ""), type,
                    binderId));
        }
        // At setting level 1 or above the hint view is tinted through a setInt call with a colour
        // id, and its text is forced to opaque white.
        if (DownloadSettings.obtain(binderId).getInt(StringDecoder.decode("", ""))
                >= 1) {
            int colorId = CommonResourceIds.getColorId();
            remoteViews.setInt(actionViewId, StringDecoder.decode("", ""), colorId);
            remoteViews.setTextColor(actionViewId, 0xFFFFFFFF);
        }

        remoteViews.setTextViewText(CommonResourceIds.getButtonId(), actionText);

        // The bar always has maximum 100 and takes the computed percent; isResume makes it
        // indeterminate.
        int statusViewId = this.getStatusViewId(binderId);
        remoteViews.setViewVisibility(statusViewId, View.VISIBLE);
        remoteViews.setProgressBar(statusViewId, 100, modNotifyEnabled, isResume);
        int iconViewId = CommonResourceIds.getArrayId();
        if (iconResId != 0) {
            remoteViews.setImageViewResource(iconViewId, iconResId);
        }
        // At setting level 1 or above, a cached bitmap for this id replaces the resource icon and
        // the view's tint value is set to 0. Without a cached bitmap the colour id is applied
        // instead.
        if (DownloadSettings.obtain(binderId).getInt(StringDecoder.decode("", ""))
                >= 1) {
            Bitmap bitmap = NotificationIconCache.getInstance().getIcon(binderId);
            if (bitmap != null) {
                remoteViews.setInt(iconViewId, StringDecoder.decode("", ""), 0);
                remoteViews.setImageViewBitmap(iconViewId, bitmap);
            } else {
                int colorId = CommonResourceIds.getColorId();
                remoteViews.setInt(iconViewId, StringDecoder.decode("", ""), colorId);
            }
        }

        // Size text is the current size, a separator and the total size, each made by
        // formatBytesDefault.
        String sizeText = "";
        // Types 1 and 4 show the progress row and hide the description. Type 1 with status 11 uses
        // a different title string. The hint row is hidden when auto-install is enabled for extra,
        // or when this setting is 2 or more.
        if (type == 1 || type == 4) {
            sizeText = AppInstallUtils.formatBytesDefault(currentBytes) + StringDecoder.decode("", "")
                    + AppInstallUtils.formatBytesDefault(totalBytes);
            int titleResId;
            if (type == 1) {
                if (getStatus() == 11) {
                    titleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                } else {
                    titleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                }
            } else {
                titleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
            }
            title = this.context.getResources().getString(titleResId);
            int detailResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
            detail = this.context.getResources().getString(detailResId);
            remoteViews.setViewVisibility(this.getStatusViewId(binderId), View.VISIBLE);
            remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.GONE);
            remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.VISIBLE);
            int hintViewId = CommonResourceIds.getHintId();
            if (AppInstallUtils.isAutoInstallEnabled(this.extra)) {
                remoteViews.setViewVisibility(hintViewId, View.GONE);
            } else {
                remoteViews.setViewVisibility(hintViewId, View.VISIBLE);
            }
            if (settings.getInt(StringDecoder.decode("", "")) >= 2) {
                remoteViews.setViewVisibility(hintViewId, View.GONE);
            }
        } else if (type == 2) {
            sizeText = AppInstallUtils.formatBytesDefault(currentBytes) + StringDecoder.decode("", "")
                    + AppInstallUtils.formatBytesDefault(totalBytes);
            int titleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
            title = this.context.getResources().getString(titleResId);
            int detailResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
            detail = this.context.getResources().getString(detailResId);
            int autoInstallConfig = settings.getInt(StringDecoder.decode("", ""));
            // With this setting at 1, the progress rows appear only once the percent reaches the
            // threshold, which defaults to 70. For example, at 50 percent the description row is
            // shown and the title becomes the pending string. At 70 percent or more the progress
            // bar and its row are shown.
            if (autoInstallConfig == 1) {
                int progressDelay = settings.optInt(StringDecoder.decode("", ""), 70);
                if (modNotifyEnabled >= progressDelay) {
                    remoteViews.setViewVisibility(this.getStatusViewId(binderId), View.VISIBLE);
                    remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.VISIBLE);
                    remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.GONE);
                } else {
                    remoteViews.setViewVisibility(this.getStatusViewId(binderId), View.GONE);
                    remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.GONE);
                    remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.VISIBLE);
                    remoteViews.setViewVisibility(CommonResourceIds.getPluralId(), View.GONE);

                    int pendingResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    title = resources.getString(pendingResId);
                }
            } else {
                // Without that setting, the text row is always shown and the progress bar shows
                // only at setting level 2 or more.
                remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.VISIBLE);
                int progressViewId = this.getStatusViewId(binderId);
                if (settings.getInt(StringDecoder.decode("", "")) >= 2) {
                    remoteViews.setViewVisibility(progressViewId, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(progressViewId, View.GONE);
                }
                remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.GONE);
            }
            // When the hint row is visible and the setting is 2 or more, the size text is rebuilt
            // with formatBytesWithMode(..., false) instead of the default format.
            int hintViewId = CommonResourceIds.getHintId();
            if (AppInstallUtils.isAutoInstallEnabled(this.extra)) {
                remoteViews.setViewVisibility(hintViewId, View.GONE);
            } else {
                remoteViews.setViewVisibility(hintViewId, View.VISIBLE);

                if (settings.getInt(StringDecoder.decode("", "")) >= 2) {
                    sizeText = AppInstallUtils.formatBytesWithMode(currentBytes, false) + StringDecoder.decode("", "")
                            + AppInstallUtils.formatBytesWithMode(totalBytes, false);
                }
            }
        } else if (type == 3) {
            // The info may be null; the branches below check for null before reading it directly.
            DownloadInfo mDownloadInfo = Downloader.getInstance(Downloader2.getContext())
                    .getDownloadInfo(binderId);
            // Holds the size text chosen for the status. The timeout and network layout further
            // down may replace it.
            String resolvedSizeText;
            if (getStatus() == -1 || getStatus() == -4) {
                // Byte counts are shown for a failure only when the status is -1, the setting is 2
                // or more, and the exception is a timeout or network error.
                if (settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1
                        && (DownloadUtils.isTimeoutError(baseException)
                        || DownloadUtils.isNetworkError(baseException))) {
                    sizeText = AppInstallUtils.formatBytesDefault(currentBytes) + StringDecoder.decode("", "")
                            + AppInstallUtils.formatBytesDefault(totalBytes);
                }
                remoteViews.setViewVisibility(CommonResourceIds.getPluralId(), View.GONE);
                // Error code 1006 gets a dedicated message. Errors accepted by
                // isRetryableInstallError get one of two retry messages, chosen by whether the
                // download is Wi-Fi only. All other errors get a generic message.
                if (baseException != null && baseException.getErrorCode() == 1006) {
                    int messageResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    title = this.context.getResources().getString(messageResId);
                } else if (this.isRetryableInstallError(baseException, settings, mDownloadInfo)) {
                    int retryMsgResId;
                    boolean isWifiAutoDownload = mDownloadInfo != null
                            && mDownloadInfo.isOnlyWifi();
                    if (isWifiAutoDownload) {
                        retryMsgResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    } else {
                        retryMsgResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    }
                    title = this.context.getResources().getString(retryMsgResId);
                } else {
                    int messageResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    title = this.context.getResources().getString(messageResId);
                }
                int detailResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                detail = this.context.getResources().getString(detailResId);
                remoteViews.setViewVisibility(CommonResourceIds.getHintId(), View.GONE);
                // For status -1 at setting level 2 or more, timeout errors get a retry title, plus
                // a retry detail when canPauseOnCurrError allows it. Network errors get a title
                // built from the remaining bytes.
                if (settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1) {
                    if (DownloadUtils.isTimeoutError(baseException)) {
                        if (DownloadUtils.canPauseOnCurrError(baseException, mDownloadInfo)) {
                            int retryTitleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                            title = this.context.getResources().getString(retryTitleResId);
                            int retryDetailResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                            detail = this.context.getResources().getString(retryDetailResId);
                        } else {
                            int retryTitleResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                            title = this.context.getResources().getString(retryTitleResId);
                        }
                        resolvedSizeText = sizeText;
                    } else if (DownloadUtils.isNetworkError(baseException)) {
                        // For example, 100 MB total with 40 MB done formats 60 MB into the
                        // message.
                        int spaceResId = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                        // the message is formatted with the bytes still to download
                        title = this.context.getResources().getString(spaceResId,
                                AppInstallUtils.formatBytes(totalBytes - currentBytes));
                        resolvedSizeText = sizeText;
                    } else {
                        resolvedSizeText = sizeText;
                    }
                } else {
                    resolvedSizeText = sizeText;
                }
            } else if (getStatus() == -3) {
                // Status -3 shows only the total size. When the MIME type equals the decoded
                // constant, the two strings depend on whether the package is already installed.
                // Otherwise the title depends on whether DownloadDispatcher has a handler for this
                // id.
                resolvedSizeText = AppInstallUtils.formatBytesDefault(totalBytes);
                int primaryTextRes;
                int secondaryTextRes;
                if (mDownloadInfo != null && !TextUtils.isEmpty(mDownloadInfo.getMimeType())
                        && mDownloadInfo.getMimeType().equals(StringDecoder.decode("", ""))) {
                    if (AppInstallUtils.isApkInstalled(this.context, mDownloadInfo, false)) {
                        primaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                        secondaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    } else {
                        primaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                        secondaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    }
                } else {
                    primaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    if (DownloadDispatcher.getInstance().findHandler(binderId) != null) {
                        primaryTextRes = ResourceIds.getStringResId(StringDecoder.decode("", ""));
                    }
                    secondaryTextRes = 0;
                }
                title = this.resources.getString(primaryTextRes);
                // The title is also set as the builder's content text.
                builder.setContentText(title);
                // A secondary resource id of 0 means no second line, so sizeText keeps the
                // formatted total.
                if (secondaryTextRes != 0) {
                    sizeText = this.resources.getString(secondaryTextRes);
                }
                // At setting value 1 the size text goes into the hint view and the plural view is
                // hidden; any other value hides the hint view.
                if (settings.getInt(StringDecoder.decode("", "")) == 1) {
                    remoteViews.setTextViewText(CommonResourceIds.getHintId(), sizeText);
                    remoteViews.setViewVisibility(CommonResourceIds.getPluralId(), View.GONE);
                } else {
                    remoteViews.setViewVisibility(CommonResourceIds.getHintId(), View.GONE);
                }
                detail = sizeText;
            } else {
                // Any other status clears all three texts, so the hint row is hidden later because
                // detail is empty.
                title = "";
                detail = "";
                resolvedSizeText = "";
            }

            // The default layout for type 3 shows the description row without progress. The block
            // below restores the progress layout under the same condition used earlier for showing
            // byte counts.
            remoteViews.setViewVisibility(this.getStatusViewId(binderId), View.GONE);
            remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.VISIBLE);
            remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.GONE);

            if (settings.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1
                    && (DownloadUtils.isTimeoutError(baseException)
                    || DownloadUtils.isNetworkError(baseException))) {
                remoteViews.setViewVisibility(this.getStatusViewId(binderId), View.VISIBLE);
                remoteViews.setViewVisibility(CommonResourceIds.getDescriptionId(), View.GONE);
                remoteViews.setViewVisibility(CommonResourceIds.getBoolId(), View.VISIBLE);
                int hintViewId = CommonResourceIds.getHintId();
                // When canPauseOnCurrError allows it, the hint row is shown with the detailed byte
                // counts; otherwise the hint is hidden and the resolved text is used.
                if (DownloadUtils.canPauseOnCurrError(baseException, mDownloadInfo)) {
                    remoteViews.setViewVisibility(hintViewId, View.VISIBLE);
                    sizeText = AppInstallUtils.formatBytesWithMode(currentBytes, false) + StringDecoder.decode("", "")
                            + AppInstallUtils.formatBytesWithMode(totalBytes, false);
                } else {
                    remoteViews.setViewVisibility(hintViewId, View.GONE);
                    sizeText = resolvedSizeText;
                }
            } else {
                sizeText = resolvedSizeText;
            }
        }

        // Both view pairs get the same size text and title, so whichever rows the branches above
        // left visible show them.
        remoteViews.setTextViewText(CommonResourceIds.getMessageId(), sizeText);
        remoteViews.setTextViewText(CommonResourceIds.getTitleId(), title);

        remoteViews.setTextViewText(CommonResourceIds.getPluralId(), sizeText);
        remoteViews.setTextViewText(CommonResourceIds.getAnimId(), title);

        int hintViewId = CommonResourceIds.getHintId();
        // An empty detail hides the hint row, overriding every visibility set for it earlier. A
        // non-empty detail only sets its text and keeps the earlier visibility.
        if (TextUtils.isEmpty(detail)) {
            remoteViews.setViewVisibility(hintViewId, View.GONE);
        } else {
            remoteViews.setTextViewText(hintViewId, detail);
        }
        // The custom views are assigned after build, so they replace whatever content view the
        // builder produced.
        Notification notification = builder.build();

        notification.contentView = remoteViews;
        return notification;
    }

    /**
     * Inflates the notification layout from this package. When the app theme colour matches, the
     * root view's background is set to the menu colour. Resources.getColor throws for an unknown
     * id, and the catch still returns the untinted views.
     */
    private RemoteViews createRemoteViews() {
        int layoutId = CommonResourceIds.getLayoutId();
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), layoutId);

        try {
            if (AppInstallUtils.isAppThemeColorMatched(this.context)) {
                int rootViewId = CommonResourceIds.getStringId();
                int backgroundColorId = CommonResourceIds.getMenuId();
                remoteViews.setInt(rootViewId, StringDecoder.decode("", ""),
                        this.context.getResources().getColor(backgroundColorId));
            }
        } catch (Throwable e) {
            // theming the layout is optional
        }

        return remoteViews;
    }

    /**
     * Below API 26 no channel is used. From API 26 on, the manager's default title serves as the
     * channel id, and an empty one is replaced by the id returned from
     * AppInstallUtils.ensureNotificationChannel. A registered download handler may supply the
     * builder. A NoSuchMethodError, raised when a called method is absent at run time, falls back
     * to the constructor without a channel.
     */
    private NotificationCompat.Builder createBuilder() {
        String downloadChannelId = AppDownloadManager.getInstance()
                .getDefaultTitle();

        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this.context);
        } else {
            if (TextUtils.isEmpty(downloadChannelId)) {
                downloadChannelId = AppInstallUtils.ensureNotificationChannel(this.context);
            }
            try {
                if (AppDownloadManager.getInstance().getDownloadHandler() != null) {
                    builder = AppDownloadManager.getInstance().getDownloadHandler()
                            .createNotificationBuilder(this.context, downloadChannelId);
                } else {
                    builder = new NotificationCompat.Builder(this.context, downloadChannelId);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(this.context);
            }
        }

        return builder;
    }

    @Override
    public void updateDownloadInfo(DownloadInfo info) {
        // The parent state is updated first; info must be non-null because it is dereferenced
        // right after.
        super.updateDownloadInfo(info);
        this.savePath = info.getSavePath();
        this.fileName = info.getName();
        this.extra = info.getExtra();
    }

    @Override
    public void showNotification(BaseException exception, boolean isResume) {
        // Returns without posting when context is null. The built notification is stored in the
        // inherited field before it is posted. If building throws, the stack trace is printed and
        // the field keeps its earlier value.
        if (this.context == null) return;
        try {
            postNotification(this.notification = buildNotification(exception, isResume));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isRetryableInstallError(BaseException code, DownloadSettings
            downloadSettings, DownloadInfo mDownloadInfo) {
        // True only when the exception is non-null with error code 1013 or 1049, the info is
        // non-null, the decoded constant contains its MIME type, and the setting equals 1.
        return code != null && (code.getErrorCode() == 1013 || code.getErrorCode() == 1049)
                && mDownloadInfo != null && StringDecoder.decode("", "")
                .contains(mDownloadInfo.getMimeType())
                && downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * A setting value of 1 forces the style icon for every type. Otherwise the icon follows the
     * type, and unknown types return 0, which callers treat as no icon.
     */
    private int getIconResId(int type, int binderId) {
        if (DownloadSettings.obtain(binderId).getInt(StringDecoder.decode("", ""))
                == 1) {
            return CommonResourceIds.getStyleId();
        }

        int resId = 0;
        if (type == 1 || type == 4) {
            resId = CommonResourceIds.getIdId();
        } else if (type == 2) {
            resId = CommonResourceIds.getDrawableId();
        } else if (type == 3) {
            resId = CommonResourceIds.getStyleId();
        }
        return resId;
    }

    /**
     * Builds an explicit intent to DownloadHandlerService carrying the id, the type and a true
     * flag. The id is the request code, so each download gets its own PendingIntent per action.
     * FLAG_UPDATE_CURRENT replaces the extras of a matching intent, and FLAG_IMMUTABLE stops the
     * receiver from changing them.
     */
    private PendingIntent createActionIntent(String actionUrl, int type, int binderId) {
        Intent intent = new Intent(this.context, DownloadHandlerService.class);
        intent.setAction(actionUrl);
        intent.putExtra(StringDecoder.decode("", ""), binderId);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), true);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        return PendingIntent.getService(this.context, binderId, intent, flags);
    }

    /**
     * Chooses between two progress bar ids by re-reading the setting on each call.
     * buildNotification calls it several times and relies on getting the same id as the bar that
     * received the progress.
     */
    private int getStatusViewId(int binderId) {
        int viewId;
        if (DownloadSettings.obtain(binderId)
                .getInt(StringDecoder.decode("", ""))
                >= 1) {
            viewId = CommonResourceIds.getIntegerId();
        } else {
            viewId = CommonResourceIds.getRawId();
        }
        return viewId;
    }
}
