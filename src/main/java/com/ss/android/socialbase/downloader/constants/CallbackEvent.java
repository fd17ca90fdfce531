/*
 * Two engine lifecycle events, matching EventCallback's onActive and onReleased.
 */
package com.ss.android.socialbase.downloader.constants;

/** 引擎生命周期事件。 */
public enum CallbackEvent {
    ACTIVE,
    RELEASED
}
