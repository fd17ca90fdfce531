package com.bytedance.applog.oneid;

/** Result of binding ids to the device (bindIds). */
public interface IDBindCallback {
    void onSuccess(IDBindResult result);

    void onFail(int code, String message);
}
