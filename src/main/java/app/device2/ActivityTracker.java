/*
 * Keeps a caller-supplied list in step with the app's live activities by adding each one when it
 * is created and removing it when it is destroyed; the other callbacks do nothing. Activities
 * created before registration are never added, so register early, for example from
 * Application.onCreate.
 */
package app.device2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 记录存活的 Activity：创建时加入列表，销毁时移出
 */
public class ActivityTracker {

    public static void registerLifecycleCallbacks(Application application, List<Activity> activities) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Lifecycle callbacks run on the main thread, so the list changes there and
                // readers on other threads need their own locking.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
