/*
 * Keeps a stored list of download records and shows, at most once per instance, a dialog asking
 * the user to install a finished package that is not yet installed. showGuide checks a settings
 * switch and the guideShown flag, then asks findLatestDownload for the newest qualifying completed
 * download. tryShowGuide weighs that download against the stored records before calling
 * startGuide, which empties the records, shows the dialog and sets guideShown. The dialog stores
 * the shown record's url in pendingPackage, which isPendingPackage reads. saveRecord adds or
 * replaces records by download id and writes the whole list back to the store.
 */
package com.ss.android.downloadlib.addownload.guide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.config.UiConfigProvider;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdRecord;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import f4.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class InstallGuideManager {
    private static final String TAG = "";
    private static InstallGuideManager instance;
    private RecordStore store;
    /**
     * Holds the url field of the record whose dialog was last shown; the negative and cancel
     * handlers reset it through clearPendingPackage.
     */
    private String pendingPackage;
    /**
     * Set by startGuide and never reset in this class, so after the first guide every showGuide
     * call returns false.
     */
    private boolean guideShown = false;
    /**
     * Loaded from the store in the constructor; being copy-on-write, the reverse walk in
     * tryShowGuide iterates over a snapshot even if saveRecord runs meanwhile.
     */
    @NonNull
    private CopyOnWriteArrayList<AdRecord> records;

    private InstallGuideManager() {
        this.store = new RecordStore();
        this.records = store.load(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""));
    }

    public static InstallGuideManager getInstance() {
        if (instance == null) {
            instance = new InstallGuideManager();
        }
        return instance;
    }

    /**
     * An empty or null argument clears unconditionally; otherwise only an exact match clears, so
     * with "a" pending, clearPendingPackage("b") leaves "a".
     */
    public void clearPendingPackage(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            pendingPackage = "";
        } else if (TextUtils.equals(pendingPackage, pkg)) {
            pendingPackage = "";
        }
    }

    /**
     * Returns true only when startGuide was called. With a download but no records, the download
     * becomes the record, with its id as the first constructor argument and zeros for the next
     * two.
     */
    private boolean tryShowGuide(Activity activity, DownloadInfo info, boolean isAd, GuideCallback callback) {
        try {
            if (info == null && records.isEmpty()) {
                return false;
            }
            if (activity == null || activity.isFinishing()) return false;
            long dlTime = 0;
            boolean found = false;
            if (info != null && records.isEmpty()) {
                startGuide(activity,
                           new AdRecord(info.getId(), 0, 0, info.getPackageName(), info.getTitle(), null, info.getTargetFilePath()), isAd,
                           callback);
                return true;
            }
            if (info != null) {
                dlTime = new File(info.getTargetFilePath()).lastModified();
            }
            // Newest stored record first; fall back to the download when its file is newer.
            ListIterator<AdRecord> it = records.listIterator(records.size());
            while (it.hasPrevious()) {
                AdRecord rec = it.previous();
                if (rec == null) continue;
                // Records whose url names an installed package, or whose extra path does not
                // exist, are skipped; the first record that passes ends the walk.
                if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), rec.url)) continue;
                if (PackageUtils.pathExists(rec.extra)) {
                    File f = new File(rec.extra);
                    // Ties go to the stored record: a record file at 2000 against a download at
                    // 1500 shows the record, and the reverse shows the download. With info null,
                    // dlTime is 0 and lastModified is never negative, so the else branch runs only
                    // when info is set.
                    if (f.lastModified() >= dlTime) {
                        startGuide(activity, rec, isAd, callback);
                    } else {
                        startGuide(activity, new AdRecord(info.getId(), 0L, 0L, info.getPackageName(), info.getTitle(), null, info.getTargetFilePath()),
                                   isAd, callback);
                    }
                    found = true;
                    break;
                }
            }
            FileSizeUtils.log(TAG, StringDecoder.decode("",
                                                   "") + found, null);
            return found;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false when the settings switch equals 1, when a guide was already shown, or when
     * neither a download nor a stored record leads to a dialog.
     */
    @MainThread
    public boolean showGuide(Activity activity, boolean isAd, GuideCallback cb) {
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("",
                "")) == 1) return false;
        if (guideShown) return false;
        DownloadInfo latest = findLatestDownload(activity);
        return tryShowGuide(activity, latest, isAd, cb);
    }

    /**
     * Records are cleared and guideShown is set even if showInstallDialog returns early for a
     * missing ad record. resetStartTime changes the value findLatestDownload later uses as its
     * lower bound for file times.
     */
    public void startGuide(Context ctx, AdRecord rec, boolean isAd, GuideCallback cb) {
        records.clear();
        showInstallDialog(ctx, rec, cb, isAd);
        guideShown = true;
        DownloadCoreManager.getInstance(ctx).resetStartTime();
        store.clear(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""));
        FileSizeUtils.log(TAG, StringDecoder.decode("",
                                               ""), null);
    }

    /**
     * Picks, among completed downloads of the queried mime type, the one with the newest file
     * time. A candidate must have an uninstalled package, an existing file, a file time not before
     * the core start time, and extra JSON holding the required key. It returns null when the
     * setting is missing or 0. With start 150, files at 100 and 200 yield the one at 200.
     */
    public DownloadInfo findLatestDownload(Context ctx) {
        DownloadInfo result = null;
        try {
            long start = DownloadCoreManager.getInstance(ctx).getStartTime();
            if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("",
                    ""), 0) == 0) {
                return null;
            }
            List<DownloadInfo> lst = Downloader.getInstance(ctx).getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("",
                    ""));
            if (lst == null || lst.isEmpty()) {
                return null;
            }
            long best = 0;
            for (DownloadInfo d : lst) {
                if (d == null) continue;
                if (PackageUtils.isPackageInstalled(ctx, d.getPackageName())) continue;
                if (PackageUtils.pathExists(d.getTargetFilePath())) {
                    File f = new File(d.getTargetFilePath());
                    long lm = f.lastModified();
                    if (lm < start) continue;
                    if (d.getExtra() != null) {
                        try {
                            JSONObject o = new JSONObject(d.getExtra());
                            // The comparison is strict, so between equal times the earlier list
                            // entry is kept; extra text that is not JSON is skipped.
                            if (o.has(StringDecoder.decode("", "")) && (best == 0 || lm > best)) {
                                best = lm;
                                result = d;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A record with the same download id is replaced in place and keeps its list position, so
     * tryShowGuide's newest-first order follows first insertion, not last update. Either way, the
     * whole list is written to the store.
     */
    public void saveRecord(long adId, long dlId, long ts, String pkg, String label, String uri, String path) {
        for (int i = 0; i < records.size(); i++) {
            AdRecord r = records.get(i);
            if (r != null && r.downloadId == dlId) {
                records.set(i, new AdRecord(adId, dlId, ts, pkg, label, uri, path));
                store.save(StringDecoder.decode("",
                        ""), StringDecoder.decode("",
                        ""), records);
                return;
            }
        }
        records.add(new AdRecord(adId, dlId, ts, pkg, label, uri, path));
        store.save(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""), records);
    }

    /**
     * Needs an AdDownloadRecord cached under rec.downloadId; without one, a warning is logged, no
     * dialog appears and pendingPackage is left unchanged. The title and negative text depend on
     * isAd, and an empty package name is replaced by a fallback in the message.
     */
    private void showInstallDialog(Context ctx, AdRecord rec, GuideCallback cb, boolean isAd) {
        AdDownloadRecord dl = AdModelCache.getInstance().getAdRecord(rec.downloadId);
        if (dl == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("",
                    ""));
            return;
        }
        UiConfigProvider provider = DownloadSdkConfig.getConfigProvider();
        DialogModel.Builder builder = new DialogModel.Builder(ctx);
        provider.showAlertDialog(builder
                   .setTitle(isAd ? StringDecoder.decode("",
                                                   "") : StringDecoder.decode("",
                                                           "")).setMessage(String.format(StringDecoder.decode("",
                                                                   ""), TextUtils.isEmpty(rec.packageName) ? StringDecoder.decode("", "") : rec.packageName)).setPositiveBtnText(StringDecoder.decode("",
                                                                           ""))
               .setNegativeBtnText(isAd ? StringDecoder.decode("", "") : String.format(StringDecoder.decode("",
                                                   ""), ctx.getResources().getString(ctx.getApplicationContext().getApplicationInfo().labelRes)))
               .setCancelable(false).setIcon(PackageUtils.getArchiveIcon(ctx, rec.extra)).setDialogListener(new DialogModel.DialogListener() {
            @Override
            public void onPositiveClick(DialogInterface dlg) {
                EventDispatcher.getInstance().sendEvent(StringDecoder.decode("",
                                                        ""), dl);
                // adId is cast to int, so only its low 32 bits reach checkAndRestart. This button
                // leaves pendingPackage set, unlike the negative and cancel paths.
                AppDownloadManager.checkAndRestart(ctx, (int) rec.adId);
                dlg.dismiss();
            }

            @Override
            public void onNegativeClick(DialogInterface dlg) {
                EventDispatcher.getInstance().sendEvent(StringDecoder.decode("",
                                                        ""), dl);
                if (cb != null) cb.onDone();
                InstallGuideManager.this.clearPendingPackage("");
                dlg.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dlg) {
                InstallGuideManager.this.clearPendingPackage("");
            }
        }).setType(1).build());
        EventDispatcher.getInstance().sendEvent(StringDecoder.decode("",
                                                ""), dl);
        pendingPackage = rec.url;
    }

    public boolean isPendingPackage(String pkg) {
        return TextUtils.equals(pendingPackage, pkg);
    }

    /**
     * Runs only when the setting is 1, the record is not yet marked installed, new-activity is
     * enabled, and the SDK is below Android 14. Marking the record installed first makes any
     * repeat call return early.
     */
    public void launchDelegate(AdDownloadRecord dl) {
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("",
                ""), 0) != 1) return;
        if (dl.isInstalled() || !dl.isEnableNewActivity()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return;
        dl.setInstalled(true);
        TTDelegateActivity.startDownloadDialog(dl);
    }

    public interface GuideCallback { void onDone(); }
}
