/*
 * A single shared instance that passes bundle lookups by id to AdModelCache's getDownloadBundle
 * and adds no logic of its own.
 */
package com.ss.android.downloadlib.addownload.cache;

/** The compliance code's handle on {@link AdModelCache}. */
public class ModelManager {
    private static final ModelManager INSTANCE = new ModelManager();

    public static ModelManager getInstance() {
        return INSTANCE;
    }

    public DownloadInfo2 getDownloadBundle(long id) {
        return AdModelCache.getInstance().getDownloadBundle(id);
    }
}
