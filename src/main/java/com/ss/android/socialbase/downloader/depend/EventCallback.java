/*
 * Two no-argument hooks fired when the engine becomes active and when it is released.
 */
package com.ss.android.socialbase.downloader.depend;

/** 引擎启用与释放的回调。 */
public interface EventCallback {

    void onActive();

    void onReleased();
}
