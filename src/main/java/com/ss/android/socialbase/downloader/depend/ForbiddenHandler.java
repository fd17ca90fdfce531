package com.ss.android.socialbase.downloader.depend;

/** 地址被禁止访问（403）时交给宿主处理。 */
public interface ForbiddenHandler {

    /** @return 是否会通过 callback 给出备用地址 */
    boolean onForbidden(ForbiddenCallback callback);
}
