/*
 * Measures and clears the app's cache directories. clearCache and the size methods both handle the
 * internal cache dir first, then the external one only when the storage state matches a decoded
 * value. deleteFile and getFileSize walk directory trees recursively; formatSize converts a byte
 * total to text.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import decoder.StringDecoder;

public class CacheUtils {

    /**
     * 清除本应用内部缓存, /data/data/com.xxx.xxx/cache
     *
     */
    public static void clearCache(Context context) {
        deleteFile(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                StringDecoder.decode("", ""))) {
            deleteFile(context.getExternalCacheDir());
        }
    }

    /**
     * Depth-first: children go before the directory, because a non-empty directory cannot be
     * deleted. The first failing child returns false at once, leaving its remaining siblings and
     * the directory in place. The top directory itself is deleted too, so clearCache removes the
     * cache folders themselves.
     */
    public static boolean deleteFile(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteFile(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 获取缓存大小
     */
    public static Long getCacheSize(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                StringDecoder.decode("", ""))) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return cacheSize;
    }

    /**
     * Adds file lengths recursively. Any exception is caught and the total gathered up to that
     * point is returned, so a partial sum is possible.
     */
    public static long getFileSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] flist = dir.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Integer division by 1024 truncates, e.g. 5000 bytes gives "4".
     */
    public static String formatSize(long num) {
        long bMb = num / 1024;
        Log.d(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + bMb);
        return bMb + "";
    }

    /**
     * Same sum as getCacheSize, passed through formatSize.
     */
    public static String getCacheSizeText(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                StringDecoder.decode("", ""))) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

}
