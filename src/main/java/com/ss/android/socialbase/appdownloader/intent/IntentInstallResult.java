/*
 * Success simply means a non-null Intent; IntentFactory passes null in each case it rejects.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

/** 按规则生成安装界面的结果：成功时带要拉起的 Intent。 */
public class IntentInstallResult extends IntentCandidate {

    public IntentInstallResult(Intent intent) {
        super(intent);
    }

    public boolean isSuccess() {
        return getIntent() != null;
    }
}
