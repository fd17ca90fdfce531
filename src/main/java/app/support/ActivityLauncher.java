/*
 * Starts the given activity class from an activity, and does nothing when that activity is null or
 * finishing.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开页面
 */
public class ActivityLauncher {

    public static void startActivity(Activity activity, Class<?> clazz) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, clazz));
    }
}
