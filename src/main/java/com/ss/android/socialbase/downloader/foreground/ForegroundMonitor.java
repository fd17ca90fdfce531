/*
 * Tracks whether the app's activities are in the foreground from lifecycle callbacks, which init
 * registers once on the Application, and notifies listeners on each transition. A start or resume
 * records the activity's hash and dispatches foreground when no hash was held before; stopping the
 * activity whose hash is held clears it and dispatches background. Until the first transition,
 * isForeground asks ActivityManager whether this is the main process at foreground importance.
 */
package com.ss.android.socialbase.downloader.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether the application's activities are in the foreground and notifies registered listeners.
 */
public class ForegroundMonitor {

    /**
     * The JVM creates INSTANCE once, when the holder class is first initialized by a getInstance
     * call.
     */
    public static class InstanceHolder {
        private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();
        public static ForegroundMonitor getInstance() {
            return INSTANCE;
        }
    }
    public static ForegroundMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface ForegroundListener {
        @MainThread void onForeground();
        @MainThread void onBackground();
    }

    private Application application;
    private ForegroundConfig   config;
    private final List<ForegroundListener> listeners = new ArrayList<>();
    private volatile boolean paused = false;
    private volatile int foregroundState = -1; // -1 not yet known, 0 background, 1 foreground
    private WeakReference<Activity> activityRef;
    /**
     * Zero means no tracked visible activity; moving from zero to a hash is what triggers
     * dispatchForeground.
     */
    private int activityHash;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityRef = new WeakReference<>(activity);
            // Comparing with the previous hash prevents repeat events: A starts (0 to A,
            // foreground), B starts (A to B, no event), A stops (hash is B, ignored), B stops (B
            // to 0, background).
            int hash = activityHash;
            activityHash = activity != null ? activity.hashCode() : hash;
            paused = false;
            if (hash == 0) {
                dispatchForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            int hash = activityHash;
            paused = false;
            activityHash = activity != null ? activity.hashCode() : hash;
            if (hash == 0) {
                dispatchForeground();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Lets isActive report false while an activity is visible but paused, without changing
            // foregroundState.
            paused = true;
            if (activityHash == 0 && activity != null) {
                activityHash = activity.hashCode();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only the most recently tracked activity counts, because each start replaces the hash
            // and stops of older activities are ignored.
            if (activity != null && activity.hashCode() == activityHash) {
                activityHash = 0;
                dispatchBackground();
            }
            paused = false;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @SuppressWarnings("ConstantConditions")
    private boolean isMainProcess() {
        try {
            Application application = this.application;
            if (application == null) {
                return false;
            }
            ActivityManager manager = (ActivityManager) application.getSystemService(StringDecoder.decode("", ""));
            if (!TextUtils.equals(application.getPackageName(), DownloadUtils.getProcessName(application))) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    public boolean isForeground() {
        int state = foregroundState;
        // The computed value is cached, and later lifecycle dispatches overwrite it.
        if (state == -1) {
            state = isMainProcess() ? 1 : 0;
            foregroundState = state;
        }
        return state == 1;
    }

    public boolean isActive() {
        return isForeground() && !paused;
    }

    public void setConfig(ForegroundConfig config) {
        this.config = config;
    }

    public void removeListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Null and duplicate listeners, compared with equals, are ignored.
     */
    public void addListener(ForegroundListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Copies the list under the lock so a listener may add or remove listeners during dispatch
     * without a ConcurrentModificationException; returns null when there are no listeners.
     */
    private Object[] snapshotListeners() {
        Object[] list = null;
        synchronized (listeners) {
            if (listeners.size() > 0) {
                list = listeners.toArray();
            }
        }
        return list;
    }

    private void dispatchForeground() {
        // The state is set before notifying, so listeners that call isForeground see the new
        // value.
        foregroundState = 1;
        Object[] list = snapshotListeners();
        if (list != null) {
            for (Object obj : list) {
                ForegroundListener listener = (ForegroundListener) obj;
                listener.onForeground();
            }
        }
    }

    private void dispatchBackground() {
        foregroundState = 0;
        Object[] list = snapshotListeners();
        if (list != null) {
            for (Object obj : list) {
                ForegroundListener listener = (ForegroundListener) obj;
                listener.onBackground();
            }
        }
    }

    /**
     * Only an Application context registers callbacks; any other context is ignored, which leaves
     * isMainProcess returning false. The check is repeated under the lock so callbacks register at
     * most once.
     */
    public void init(Context context) {
        if (application != null || context == null) {
            return;
        }
        if (context instanceof Application) {
            synchronized (this) {
                if (application == null) {
                    application = (Application) context;
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }
    }

    private ForegroundMonitor() {
    }

    public interface ForegroundConfig {
    }
}
