/*
 * Turns a key and a save directory into a stable positive id, and gives 0 only when the key is
 * empty.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadNameResolver;

import java.io.File;

/** 下载 id 取自地址与保存目录。 */
public class DefaultNameResolver implements DownloadNameResolver {

    @Override
    public int resolveId(String key, String savePath) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        String path = savePath == null ? "" : new File(savePath).getAbsolutePath();
        // Masking clears the sign bit, so a hash of -5 becomes 2147483643. A hash of 0 or
        // Integer.MIN_VALUE masks to 0, which the next line turns into 1.
        int id = (key + File.separator + path).hashCode() & Integer.MAX_VALUE;
        return id == 0 ? 1 : id;
    }
}
