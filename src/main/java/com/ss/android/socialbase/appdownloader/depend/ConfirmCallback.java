/*
 * The two outcomes of a confirm prompt: the user accepted it, or declined or dismissed it.
 */
package com.ss.android.socialbase.appdownloader.depend;

/** 用户在确认框中的选择。 */
public interface ConfirmCallback {

    void onConfirm();

    void onCancel();
}
