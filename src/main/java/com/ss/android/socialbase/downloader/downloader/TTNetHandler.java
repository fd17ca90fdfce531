/*
 * Declares how the engine gets its HTTP service and network client from a host network stack.
 * DefaultHandler reports itself disabled and returns the default service and client from
 * Downloader2 instead.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.network.NetworkClient;

/** 宿主网络栈的接入点；默认不启用，引擎使用自己的 OkHttp 实现。 */
public interface TTNetHandler {

    boolean isEnabled();

    IDownloadHttpService getHttpService();

    NetworkClient getNetworkClient();

    /** 不启用宿主网络栈。 */
    class DefaultHandler implements TTNetHandler {

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public IDownloadHttpService getHttpService() {
            return Downloader2.getDefaultHttpService();
        }

        @Override
        public NetworkClient getNetworkClient() {
            return Downloader2.getDefaultNetworkClient();
        }
    }
}
