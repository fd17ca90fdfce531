/*
 * A download interceptor that also reports, through isHandled, whether it dealt with the case
 * itself.
 */
package com.ss.android.socialbase.appdownloader.callback;

/** 能自己处理安装包名变化的 {@link com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor}。 */
public interface InstallInterceptor extends com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor {

    boolean isHandled();
}
