/*
 * Builds an Intent for the system security settings screen, with NEW_TASK so that a non-activity
 * Context can start it. isAvailable builds a fresh Intent on each call and reports whether any
 * activity resolves it.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** 系统安全设置页（Android 8 之前在这里打开未知来源）。 */
public class SettingsIntent {

    private final Context context;

    public SettingsIntent(Context context) {
        this.context = context;
    }

    public Intent buildIntent() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public boolean isAvailable() {
        return buildIntent().resolveActivity(context.getPackageManager()) != null;
    }
}
