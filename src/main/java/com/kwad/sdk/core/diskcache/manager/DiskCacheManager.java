package com.kwad.sdk.core.diskcache.manager;

import com.kwad.sdk.core.network.request.DownloadProxy;
import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Whole files fetched ahead of use, one a URL, in the app's cache folder. */
public final class DiskCacheManager {
    private static final DiskCacheManager INSTANCE = new DiskCacheManager();

    public static DiskCacheManager getInstance() {
        return INSTANCE;
    }

    public File getCacheFile(String url) {
        File dir = new File(ServiceProvider.getContext().getCacheDir(), "ksad_disk_cache");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /** Fetches the whole URL into its cache file; a failed fetch leaves no file and says why in the result. */
    public boolean download(String url, DownloadProxy.DownloadResult result) {
        File file = getCacheFile(url);
        boolean done;
        try (OutputStream out = new FileOutputStream(file)) {
            done = DownloadProxy.download(url, out, result, -1, null);
        } catch (IOException e) {
            result.msg = e.getMessage();
            done = false;
        }
        if (!done) {
            file.delete();
        }
        return done;
    }
}
