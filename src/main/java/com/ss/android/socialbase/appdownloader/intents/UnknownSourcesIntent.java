/*
 * Builds the intent for the install-unknown-apps screen aimed at this app, with NEW_TASK set.
 * isAvailable builds it again and reports whether any activity on the device resolves it.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** 本应用的“安装未知应用”授权页（Android 8 起）。 */
public class UnknownSourcesIntent {

    private final Context context;

    public UnknownSourcesIntent(Context context) {
        this.context = context;
    }

    public Intent buildIntent() {
        // The data URI names this app: for package com.example.app it is package:com.example.app.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public boolean isAvailable() {
        return buildIntent().resolveActivity(context.getPackageManager()) != null;
    }
}
