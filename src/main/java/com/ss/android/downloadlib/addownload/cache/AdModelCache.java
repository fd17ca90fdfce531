/*
 * Keeps process-wide, in-memory lookups for ad downloads: models, event configs and controllers
 * keyed by download id, plus ad records keyed by ad id that are mirrored to persistent storage
 * through AdModelStore. Callers register the parts separately and read them back together through
 * getDownloadBundle, which substitutes default config and controller objects when none were
 * registered. Stored ad records are merged in once, on a background thread, by loadFromStorage,
 * and records added or removed afterwards are written through to the store. Record lookups scan
 * every value and return the first hit, so among duplicates the winner depends on map iteration
 * order.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdModelCache {

    /**
     * Guards loadFromStorage so stored records are merged at most once; volatile so the unlocked
     * first check sees a write made inside the lock on another thread.
     */
    private volatile boolean initialized = false;

    /**
     * These three maps share the download id as key, and removeDownload clears all of them
     * together.
     */
    private final ConcurrentHashMap<Long, DownloadModel> downloadModels = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadController> controllers = new ConcurrentHashMap<>();
    /**
     * Keyed by the ad id that addAdRecord takes from the record, so getAdRecord must be passed
     * that value even though its parameter is named downloadId.
     */
    private final ConcurrentHashMap<Long, AdDownloadRecord> adRecords = new ConcurrentHashMap<>();


    /**
     * The instance is created when the holder class is first loaded, and the outer getInstance
     * only delegates here.
     */
    public static class InstanceHolder {
        private static AdModelCache instance = new AdModelCache();

        public static AdModelCache getInstance() {
            return instance;
        }
    }

    private AdModelCache() {
    }

    public static AdModelCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null model is ignored; a model with an already cached id replaces the old one. Its deep
     * link, if any, is given the model's id and package name so both carry the same identifiers.
     */
    public void addDownloadModel(DownloadModel downloadModel) {
        if (downloadModel != null) {
            downloadModels.put(downloadModel.getId(), downloadModel);
            if (downloadModel.getDeepLink() != null) {
                downloadModel.getDeepLink().setId(downloadModel.getId());
                downloadModel.getDeepLink().setPackageName(downloadModel.getPackageName());
            }
        }
    }

    /**
     * 为下载地址相同的广告下载模型设置包名
     */
    public void setPackageNameByUrl(String url, String pkg) {
        // Empty url or pkg does nothing; otherwise only AdDownloadModel instances whose download
        // url equals url exactly get the new package name, and every such match is updated.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pkg)) {
            return;
        }
        for (DownloadModel dm : downloadModels.values()) {
            if (dm instanceof AdDownloadModel) {
                if (TextUtils.equals(dm.getDownloadUrl(), url)) {
                    ((AdDownloadModel) dm).setPackageName(pkg);
                }
            }
        }
    }

    public DownloadModel getDownloadModel(long downloadId) {
        return downloadModels.get(downloadId);
    }

    /**
     * Ad records in adRecords are not touched here; they are removed only through removeAdRecords.
     */
    public void removeDownload(long downloadId) {
        downloadModels.remove(downloadId);
        eventConfigs.remove(downloadId);
        controllers.remove(downloadId);
    }

    public void putEventConfig(long downloadId, DownloadEventConfig eventConfig) {
        // A null config is ignored, so any config already stored for this id stays in place.
        if (eventConfig != null) {
            eventConfigs.put(downloadId, eventConfig);
        }
    }

    public DownloadEventConfig getEventConfig(long downloadId) {
        return eventConfigs.get(downloadId);
    }

    public void putController(long downloadId, DownloadController controller) {
        if (controller != null) {
            controllers.put(downloadId, controller);
        }
    }

    public DownloadController getController(long downloadId) {
        return controllers.get(downloadId);
    }

    @NonNull
    public DownloadBundle getDownloadBundle(long downloadId) {
        // Never returns null: model may be null when none was registered, while eventConfig and
        // controller fall back to fresh default objects built on each call and not stored in the
        // maps.
        DownloadBundle mc = new DownloadBundle();
        mc.downloadId = downloadId;
        mc.model = getDownloadModel(downloadId);
        mc.eventConfig = getEventConfig(downloadId);
        if (mc.eventConfig == null) {
            mc.eventConfig = new DefaultDownloadEventConfig();
        }
        mc.controller = getController(downloadId);
        if (mc.controller == null) {
            mc.controller = new DefaultDownloadController();
        }
        return mc;
    }

    /**
     * Stores the record in memory first, then hands it to AdModelStore, whose write happens later
     * on a pool thread. A null record is ignored; a record with an existing ad id replaces it.
     */
    public synchronized void addAdRecord(AdDownloadRecord adDownloadModel) {
        if (adDownloadModel == null) {
            return;
        }
        adRecords.put(adDownloadModel.getAdId(), adDownloadModel);
        AdModelStore.getInstance().save(adDownloadModel);
    }

    public AdDownloadRecord getAdRecord(long downloadId) {
        return adRecords.get(downloadId);
    }

    /**
     * Returns before loading finishes, so lookups made right after this call may not see stored
     * records yet. Because putAll is used, a stored record overwrites any in-memory record with
     * the same ad id added earlier.
     */
    public void loadFromStorage() {
        DownloadThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    synchronized (AdModelCache.class) {
                        if (!initialized) {
                            ConcurrentHashMap<Long, AdDownloadRecord> fromStore = AdModelStore.getInstance().loadAll();
                            adRecords.putAll(fromStore);
                            initialized = true;
                        }
                    }
                }
            }
        }, true);
    }

    /**
     * Returns the backing map itself, so changes made by the caller change the cache.
     */
    public ConcurrentHashMap<Long, AdDownloadRecord> getAllAdRecords() {
        return adRecords;
    }

    /**
     * Searches in three stages and returns at the first hit: ad index equal to the DownloadInfo
     * id, then the ad id read from the extra JSON, then an exact download url match; null when
     * none match.
     */
    public AdDownloadRecord findByDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        AdDownloadRecord ret = null;
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && record.getAdIndex() == downloadInfo.getId()) {
                return record;
            }
        }
        if (!TextUtils.isEmpty(downloadInfo.getExtra())) {
            try {
                JSONObject jsonObject = new JSONObject(downloadInfo.getExtra());
                // A result of 0 skips the id stage; a parse error in extra is printed and the url
                // stage still runs.
                long adId = PackageUtils.optLongValue(jsonObject, StringDecoder.decode("", ""));
                if (adId != 0) {
                    for (AdDownloadRecord record : adRecords.values()) {
                        if (record != null && record.getAdId() == adId) {
                            return record;
                        }
                    }
                    // Logged only when the extra carried a non-zero ad id that matched no record;
                    // the url stage runs afterwards anyway.
                    ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && TextUtils.equals(record.getDownloadUrl(), downloadInfo.getUrl())) {
                return record;
            }
        }
        return ret;
    }

    public AdDownloadRecord findById(int id) {
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && record.getAdIndex() == id) {
                return record;
            }
        }
        return null;
    }

    public AdDownloadRecord findByPackageName(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return null;
        }
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && pkg.equals(record.getPackageName())) {
                return record;
            }
        }
        return null;
    }

    /**
     * Never returns null: the map is empty for empty input or no match; otherwise it holds every
     * record whose url equals url, keyed by ad id, after its package name was changed in place.
     */
    @NonNull
    public Map<Long, AdDownloadRecord> findAndUpdatePackage(String url, String pkg) {
        Map<Long, AdDownloadRecord> recordMap = new HashMap<>();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pkg)) {
            return recordMap;
        }
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && TextUtils.equals(record.getDownloadUrl(), url)) {
                record.setPackageName(pkg);
                recordMap.put(record.getAdId(), record);
            }
        }
        return recordMap;
    }

    public AdDownloadRecord findByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (AdDownloadRecord record : adRecords.values()) {
            if (record != null && url.equals(record.getDownloadUrl())) {
                return record;
            }
        }
        return null;
    }

    /**
     * toDelete must be non-null. Keys are turned into decimal strings because AdModelStore.saveAll
     * writes entries under String.valueOf of the ad id.
     */
    public synchronized void removeAdRecords(List<Long> toDelete) {
        List<String> toSPDelete = new ArrayList<>();
        for (long id : toDelete) {
            toSPDelete.add(String.valueOf(id));
            adRecords.remove(id);
        }
        AdModelStore.getInstance().removeKeys(toSPDelete);
    }
}
