/*
 * Reports RAM and internal storage figures for the device. RAM comes from the activity manager's
 * memory info, and storage from StatFs on the data directory. Sizes are divided by 1e9, giving
 * decimal gigabytes, and are either rounded to an int or formatted with a decoded pattern and
 * parsed back. The storage level methods instead pick a bucket from power-of-two thresholds.
 */
package com.dorlarex.libui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

import decoder.StringDecoder;

public class DeviceMemoryInfo {
    /**
     * availMem is in bytes; 3,600,000,000 becomes 3.6 and rounds to 4, while values under 0.5e9
     * round to 0.
     */
    public static int getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("",
                ""));
        activityManager.getMemoryInfo(mi);

        //将获取的内存大小规格化
        float tmp = mi.availMem / 1e9f;
        return Math.round(tmp);
    }

    public static double getAvailableMemoryDouble(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("",
                ""));
        activityManager.getMemoryInfo(mi);

        //将获取的内存大小规格化
        float tmp = mi.availMem / 1e9f;
        // Locale.US keeps the decimal separator a dot, so the formatted text can be parsed back;
        // in a locale using a comma, parseDouble would throw.
        return Double.parseDouble(String.format(Locale.US, StringDecoder.decode("", ""), tmp));
    }

    /**
     * The context parameter is unused here; the data directory comes from Environment.
     */
    public static int getAvailableStorage(Context context){
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are longs, so the product does not overflow int: 4096-byte blocks times
        // 2,500,000 blocks is 10,240,000,000 bytes, which becomes 10.24 and rounds to 10.
        float tmp = availableBlocks * blockSize / 1e9f;
        return Math.round(tmp);
    }

    public static float getAvailableStorageFloat(Context context){
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        float tmp = availableBlocks * blockSize / 1e9f;
        // Formatted under Locale.US for the same reason as getAvailableMemoryDouble.
        return Float.parseFloat(String.format(Locale.US, StringDecoder.decode("", ""), tmp));
    }


    public static int getTotalMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("",
                ""));
        activityManager.getMemoryInfo(mi);

        //将获取的内存大小规格化
        float tmp = mi.totalMem / 1e9f;
        return Math.round(tmp);
    }

    /**
     * Total capacity, not free space: block size times block count.
     */
    public static int getStorageLevel()
    {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long deviceStorageSize = blockSize * totalBlocks;
        // Thresholds are powers of two in binary gigabytes, while devices often state decimal
        // sizes. For example, a 128 GB device (128e9 bytes) stays under 137,438,953,472 and lands
        // at index 6.
        long[] gigs = new long[]{2147483648L, 4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L, 274877906944L, 549755813888L, 1099511627776L, 2199023255552L}; //2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048
        String[] sizeStr = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        // The first threshold at or above the size wins, so the array must stay in ascending order
        // and match sizeStr one to one.
        int ret = sizeStr.length;
        for (int i = 0; i < gigs.length; i++) {
            if (deviceStorageSize <= gigs[i])
            {
                ret = i;
                break;
            }
        }
        // The entry at the chosen index must parse as an integer; parseInt throws
        // NumberFormatException otherwise.
        return Integer.parseInt(sizeStr[ret]);
    }



    /**
     * The same bucketing as getStorageLevel, but the result is parsed as a float.
     */
    public static float getStorageLevelFloat()
    {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long deviceStorageSize = blockSize * totalBlocks;
        long[] gigs = new long[]{2147483648L, 4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L, 274877906944L, 549755813888L, 1099511627776L, 2199023255552L}; //2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048
        String[] sizeStr = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        int ret = sizeStr.length;
        for (int i = 0; i < gigs.length; i++) {
            if (deviceStorageSize <= gigs[i])
            {
                ret = i;
                break;
            }
        }
        return Float.parseFloat(sizeStr[ret]);
    }

}
