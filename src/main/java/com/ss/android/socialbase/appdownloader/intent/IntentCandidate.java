/*
 * Holds one Intent, possibly null, that is fixed at construction.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

/** 一个可以拉起的界面。 */
public class IntentCandidate {

    private final Intent intent;

    public IntentCandidate(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
