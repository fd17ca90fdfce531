/*
 * A single signal, with no data, that the preparation before installing has finished.
 */
package com.ss.android.socialbase.appdownloader.callback;

/** 安装前的准备完成。 */
public interface InstallCallback {

    void onReady();
}
