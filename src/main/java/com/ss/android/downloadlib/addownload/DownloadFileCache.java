/*
 * Keeps two in-memory ConcurrentHashMaps so that downloads sharing a file name can reuse one key.
 * fileNameMap maps a URL to its last path segment, recorded only for URLs whose scheme and suffix
 * pass parseFileName. urlMap holds both URL-to-md5 entries from cacheDownloadKey and md5-to-URL
 * entries from putUrl. findReusableUrl, cacheDownloadKey and removeEntries read and change both
 * maps, keyed by the same URL.
 */
package com.ss.android.downloadlib.addownload;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;
import text.KeyBuilder;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 该类存储在内存中，每次启动不同的进程，需要重新构建文件缓存
 */
public class DownloadFileCache {

    public static class SingletonHolder {
        private static DownloadFileCache instance = new DownloadFileCache();

        public static DownloadFileCache getInstance() {
            return instance;
        }
    }

    private final ConcurrentHashMap<String, String> fileNameMap;
    private final ConcurrentHashMap<String, String> urlMap;

    /**
     * Side effect: every URL that passes is recorded in fileNameMap. Any exception, such as
     * endsWith on a null last segment, is caught and gives null.
     */
    private String parseFileName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String fileName = uri.getLastPathSegment();
            if (!TextUtils.equals(StringDecoder.decode("", ""), scheme) ||
                    !fileName.endsWith(StringDecoder.decode("", ""))) {
                return null;
            }

            fileNameMap.put(url, fileName);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DownloadFileCache getInstance() {
        return SingletonHolder.getInstance();
    }

    private DownloadFileCache() {
        fileNameMap = new ConcurrentHashMap<>();
        urlMap = new ConcurrentHashMap<>();
    }

    /**
     * The first URL stored for an md5 wins; later calls with the same md5 are ignored.
     */
    public void putUrl(String url, String md5) {
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (urlMap.containsKey(md5)) {
            return;
        }

        urlMap.put(md5, url);
    }

    public String findReusableUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (urlMap.isEmpty()) {
            return null;
        }
        if (!urlMap.containsKey(url)) {
            return null;
        }

        // parseFileName has just recorded this url itself, so the search below can land on this
        // url's own entry, in which case its current value is returned unchanged.
        String fileName = parseFileName(url);
        // 已有同名文件的记录时，复用该记录的映射
        if (fileNameMap.containsValue(fileName)) {
            // The first entry with the same file name met in iteration is used. Its urlMap value
            // is copied to this url, so both keys share one value.
            for (Map.Entry<String, String> next : fileNameMap.entrySet()) {
                if (TextUtils.equals(next.getValue(), fileName)) {
                    String newUrl = urlMap.get(next.getKey());
                    urlMap.put(url, newUrl);
                    if (!fileNameMap.containsKey(url)) {
                        fileNameMap.put(url, fileName);
                    }
                    return newUrl;
                }
            }
        }
        return urlMap.get(url);
    }

    public String cacheDownloadKey(DownloadModel model) {
        String fileName = parseFileName(model.getDownloadUrl());
        if (fileName == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        // Key is the md5 of file name plus package name. Example: two URLs ending in the same file
        // name for the same package get the same md5. The put overwrites any earlier value for the
        // URL.
        String md5 = DownloadUtils.md5(KeyBuilder.create(fileName).append(model.getPackageName()).toString());
        urlMap.put(model.getDownloadUrl(), md5);
        return md5;
    }


    /**
     * Removes every urlMap entry whose value equals md5, plus the fileNameMap entry under the same
     * key. The ConcurrentHashMap iterator allows removal while iterating without throwing.
     */
    public void removeEntries(String md5) {
        Iterator<Map.Entry<String, String>> iterator = urlMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (TextUtils.equals(next.getValue(), md5)) {
                iterator.remove();
                fileNameMap.remove(next.getKey());
            }
        }
    }

}
