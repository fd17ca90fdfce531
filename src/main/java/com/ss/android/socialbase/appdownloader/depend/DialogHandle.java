/*
 * A built dialog that can be shown and asked whether it is currently on screen.
 */
package com.ss.android.socialbase.appdownloader.depend;

/** 已创建的对话框。 */
public interface DialogHandle {

    void show();

    boolean isShowing();
}
