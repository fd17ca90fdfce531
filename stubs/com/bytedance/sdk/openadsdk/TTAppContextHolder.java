// Stand-in for the Pangle SDK's context holder (outside SDK): the host application.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.pangle.Zeus;

public final class TTAppContextHolder {
    private TTAppContextHolder() {
    }

    public static Context getContext() {
        return Zeus.getAppApplication();
    }
}
