/*
 * Keeps a short-lived in-memory list of recently installed packages, each read from PackageManager
 * when addPackage is called, and matches ad download records against it. Each public method first
 * evicts entries older than 30 minutes, which relies on the list staying ordered by the time each
 * entry was queried. findMatch ranks entries by app label, package name, version name and version
 * code and returns the best entry with a result code, while findNewerPackage compares times only.
 * Access to the list is guarded by synchronizing on the list itself.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.PackageUtils;

import codec.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 缓存最近安装的包信息（30 分钟内有效），用于与下载信息进行匹配。
 */
public class InstalledPackageMatcher {

    private static volatile InstalledPackageMatcher instance;

    /**
     * Package name segments that, in wordsOverlap, only move the alignment position and never
     * count as matches.
     */
    private static final String[] stopWords = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };
    /**
     * Indexed in step with the candidates slots of findMatch, from highest priority: exact label,
     * label containment, package containment, package word overlap, version name, version code.
     */
    private static final int[] resultCodes = {
            3101, 3102, 3103, 3201, 3202, 3203
    };
    /**
     * Oldest first, because addPackage appends entries stamped with the current time; evictExpired
     * stops at the first fresh entry on that basis.
     */
    private final LinkedList<InstalledPackage> entries = new LinkedList<>();

    private InstalledPackageMatcher() {

    }

    /**
     * Returns null on any failure, such as a package that is not installed. installTime is the
     * moment of this query, not the real install time.
     */
    private InstalledPackage queryPackage(String packageName) {
        try {
            PackageManager pm = DownloadSdkConfig.getContext().getPackageManager();
            PackageInfo resultPackage = pm.getPackageInfo(packageName, 0);
            if (resultPackage != null) {
                return new InstalledPackage(
                        packageName,
                        resultPackage.versionCode,
                        resultPackage.versionName,
                        (String) pm.getApplicationLabel(resultPackage.applicationInfo),
                        System.currentTimeMillis()
                );
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static InstalledPackageMatcher getInstance() {
        if (instance == null) {
            synchronized (InstalledPackageMatcher.class) {
                if (instance == null) {
                    instance = new InstalledPackageMatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 从缓存中删除第一个包名相同的记录
     */
    public void removePackage(String pkgName) {
        // Only the first entry with this name is removed; duplicates left by repeated addPackage
        // calls stay.
        evictExpired();
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        synchronized (entries) {
            for (Iterator<InstalledPackage> iterator = entries.iterator(); iterator.hasNext(); ) {
                InstalledPackage _package = iterator.next();
                if (pkgName.equals(_package.packageName)) {
                    iterator.remove();
                    break;
                }
            }

        }
    }

    /**
     * 查询已安装包的信息并加入缓存
     */
    public void addPackage(String packageName) {
        evictExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Each call appends a new entry even if the same package is already cached.
        InstalledPackage entry = queryPackage(packageName);
        if (entry != null) {
            synchronized (entries) {
                entries.add(entry);
            }
        }
    }

    /**
     * 使用包名、应用名、版本名、版本号进行部分匹配
     * @param model 需要被检测的下载信息
     */
    public Pair<InstalledPackage, Integer> findMatch(AdDownloadRecord model) {
        // Returns null for a null model, an empty cache, no candidate at all, or any thrown error.
        if (model == null) {
            return null;
        }
        try {
            evictExpired();
            if (entries.isEmpty()) {
                return null;
            }
            String adWebTitle = model.getAppName();
            String adPackageName = model.getPackageName();
            String adVersionName = model.getVersionName();
            int adVersionCode = model.getVersionCode();

            int len = resultCodes.length;
            InstalledPackage[] candidates = new InstalledPackage[len];
            PackageInfo downloadedPackageInfo = null;

            synchronized (entries) {
                for (InstalledPackage entry : entries) {
                    // An entry equal in time to the record's version time is still checked here,
                    // unlike in findNewerPackage.
                    if (entry.installTime < model.getVersionTime()) {
                        continue;
                    }
                    if (TextUtils.isEmpty(adWebTitle)) {
                        // The downloaded package info is requested only while still null, so a
                        // null result is retried for the next field or entry.
                        if (downloadedPackageInfo == null) {
                            downloadedPackageInfo = PackageUtils.getDownloadedPackageInfo(model);
                        }
                        if (downloadedPackageInfo != null) {
                            try {
                                PackageManager pm = DownloadSdkConfig.getContext().getPackageManager();
                                adWebTitle = (String) pm.getApplicationLabel(downloadedPackageInfo.applicationInfo);
                            } catch (Throwable e) {
                                // ignore
                            }
                        }
                    }
                    // Entry labels are already lowercase, so only the ad title is lowered; a label
                    // hit ends the loop at once because nothing can outrank it.
                    if (!TextUtils.isEmpty(adWebTitle) && !TextUtils.isEmpty(entry.appLabel)) {
                        String lowerCaseAdWebTitle = adWebTitle.toLowerCase();
                        if (lowerCaseAdWebTitle.equals(entry.appLabel)) {
                            candidates[0] = entry;
                            break;
                        } else if (lowerCaseAdWebTitle.contains(entry.appLabel) ||
                                entry.appLabel.contains(lowerCaseAdWebTitle)) {
                            candidates[1] = entry;
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(adPackageName)) {
                        if (downloadedPackageInfo == null) {
                            downloadedPackageInfo = PackageUtils.getDownloadedPackageInfo(model);
                        }
                        if (downloadedPackageInfo != null) {
                            adPackageName = downloadedPackageInfo.packageName;
                        }
                    }
                    // Only the ad name is lowered here; entry package names keep their case.
                    // Containment ends the loop, while a word overlap fills slot 3 and moves to
                    // the next entry.
                    if (!TextUtils.isEmpty(adPackageName) && !TextUtils.isEmpty(entry.packageName)) {
                        String lowerCaseAdPackageName = adPackageName.toLowerCase();
                        if (lowerCaseAdPackageName.contains(entry.packageName) ||
                                entry.packageName.contains(lowerCaseAdPackageName)) {
                            candidates[2] = entry;
                            break;
                        } else if (candidates[3] != null) {
                            continue;
                        } else if (wordsOverlap(lowerCaseAdPackageName, entry.packageName)) {
                            candidates[3] = entry;
                            continue;
                        }
                    }

                    // Slots 3 to 5 keep the first entry that qualifies, and once the slot being
                    // checked is filled the later checks for that entry are skipped.
                    if (candidates[4] != null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(adVersionName)) {
                        if (downloadedPackageInfo == null) {
                            downloadedPackageInfo = PackageUtils.getDownloadedPackageInfo(model);
                        }
                        if (downloadedPackageInfo != null) {
                            adVersionName = downloadedPackageInfo.versionName;
                        }
                    }
                    if (!TextUtils.isEmpty(adVersionName) && !TextUtils.isEmpty(entry.versionName)) {
                        String lowerCaseAdVersionName = adVersionName.toLowerCase();
                        if (lowerCaseAdVersionName.equals(entry.versionName)) {
                            candidates[4] = entry;
                            continue;
                        }
                    }
                    if (candidates[5] != null) {
                        continue;
                    }
                    if (adVersionCode <= 0) {
                        if (downloadedPackageInfo == null) {
                            downloadedPackageInfo = PackageUtils.getDownloadedPackageInfo(model);
                        }
                        if (downloadedPackageInfo != null) {
                            adVersionCode = downloadedPackageInfo.versionCode;
                        }
                    }
                    if (adVersionCode == entry.versionCode) {
                        candidates[5] = entry;
                    }
                }
            }
            // The lowest filled slot wins; example: an earlier entry filled slot 5 on version
            // code, then a later one matched package containment in slot 2, so the result is that
            // later entry with 3103.
            for (int i = 0; i < len; i++) {
                InstalledPackage candidate = candidates[i];
                if (candidate != null) {
                    return new Pair<>(candidate, resultCodes[i]);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回第一个安装时间晚于下载信息版本时间的包
     */
    public InstalledPackage findNewerPackage(AdDownloadRecord model) {
        if (model == null) {
            return null;
        }
        evictExpired();
        synchronized (entries) {
            for (InstalledPackage entry : entries) {
                // A strict comparison, so an entry stamped exactly at the version time is not
                // returned.
                if (entry.installTime > model.getVersionTime()) {
                    return entry;
                }

            }
        }
        return null;
    }

    /**
     * 将两个包名按分隔符拆分，按顺序至少有两段相同时认为相近
     */
    private static boolean wordsOverlap(String newPackage, String installPackage) {
        // Alignment moves only when a match sits exactly at the current position; example: words
        // a.b.c against a.x.b give a at 0, count 1, position 1, then b found at 2, count 2, true.
        // One word matching two later install words also counts twice.
        try {
            String[] newWords = newPackage.split(StringDecoder.decode("", ""));
            String[] installWords = installPackage.split(StringDecoder.decode("", ""));
            if (newWords.length == 0 || installWords.length == 0) {
                return false;
            }
            int matchCount = 0;
            int lastMatchInstallIndex = 0;
            for (String newWord : newWords) {
                // 停用词只推进对齐位置，不计入匹配数
                boolean breakPoint = false;
                for (String stopWord : stopWords) {
                    if (stopWord.equals(newWord)) {
                        // A stop word advances the position only when the install word at that
                        // position is the same stop word.
                        if (lastMatchInstallIndex < installWords.length && stopWord.equals(installWords[lastMatchInstallIndex])) {
                            lastMatchInstallIndex++;
                        }
                        breakPoint = true;
                        break;
                    }
                }
                if (breakPoint) {
                    continue;
                }
                int temp = lastMatchInstallIndex;
                for (int i = lastMatchInstallIndex; i < installWords.length; i++) {
                    String installWord = installWords[i];
                    if (newWord.equals(installWord)) {
                        if (i == temp) {
                            temp++;
                        }
                        matchCount++;
                        if (matchCount >= 2) {
                            return true;
                        }
                    }
                }
                lastMatchInstallIndex = temp;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
    
    private void evictExpired() {
        long now = System.currentTimeMillis();
        synchronized (entries) {
            // 30 * 60 * 1000 is 1,800,000 ms; the scan stops at the first entry newer than that.
            long noEvictIfInstalledAfter = now - 30 * 60 * 1000;
            for (Iterator<InstalledPackage> iterator = entries.iterator(); iterator.hasNext(); ) {
                InstalledPackage entry = iterator.next();
                long installTime = entry.installTime;
                if (installTime < noEvictIfInstalledAfter) {
                    iterator.remove();
                } else {
                    break;
                }
            }
        }
    }


    /**
     * Holds the installed package snapshot; versionName and appLabel are lowercased once here so
     * findMatch can compare them with lowercased ad values, while packageName is kept as given.
     */
    public static class InstalledPackage {

        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appLabel;
        public final long installTime;

        private InstalledPackage(String packageName, int versionCode, String versionName, String appLabel, long installTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName != null ? versionName.toLowerCase() : null;
            this.appLabel = appLabel != null ? appLabel.toLowerCase() : null;
            this.installTime = installTime;
        }
    }
}
