package com.bytedance.applog.migrate;

import android.app.Activity;

/** An empty activity: only its component's enabled state is read and written, to tell a restored backup. */
public class MigrateDetectorActivity extends Activity {
}
