/*
 * Decides once per process whether the migrate detector is active by comparing the current enabled
 * setting of the MigrateDetectorActivity component with the state previously stored in a key-value
 * store. A single instance is created lazily through getInstance; disableDetector switches the
 * component off and records that state, which a later construction compares against.
 */
package app.telemetry;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.WorkerThread;

import codec.StringDecoder;
import app.log.LoggerFactory;

import com.bytedance.applog.migrate.MigrateDetectorActivity;
import com.bytedance.applog.store.kv.IKVStore;

/**
 * 根据 MigrateDetectorActivity 组件的当前状态与上次记录的状态判断检测器是否生效.
 */
public final class MigrateDetector {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile MigrateDetector sInstance;

    /**
     * Fixed at construction; disableDetector does not recompute it.
     */
    public final boolean enabled;
    public final IKVStore store;
    public final ComponentName componentName;
    public final PackageManager packageManager;

    /**
     * Reads package manager settings and storage, so it belongs off the main thread; getInstance
     * runs it on whichever thread calls first.
     */
    @WorkerThread
    public MigrateDetector(Context context) {
        Context applicationContext = context.getApplicationContext();

        store = KVStoreFactory.create(applicationContext,
                StringDecoder.decode("", ""));
        packageManager = applicationContext.getPackageManager();
        componentName = new ComponentName(context, MigrateDetectorActivity.class);

        int currentState;
        try {
            // If the setting cannot be read, the detector is treated as inactive and no comparison
            // is made.
            currentState = packageManager.getComponentEnabledSetting(componentName);
        } catch (Exception e) {
            enabled = false;
            LoggerFactory.getLogger().logInfo(StringBuilderFactory
                    .create(StringDecoder.decode("", "")).append(enabled).toString());
            return;
        }

        // A missing value defaults to 0, which equals COMPONENT_ENABLED_STATE_DEFAULT, so before
        // any disableDetector call enabled is false.
        int previousState = store.getInt(StringDecoder.decode("", ""), 0);
        LoggerFactory.getLogger().logInfo(StringBuilderFactory
                .create(StringDecoder.decode("", "")).append(
                        describeState(currentState)).append(StringDecoder.decode("", "")).append(
                        describeState(previousState)).toString());
        // Example: stored 2 (disabled) with current 0 (default) gives true; stored 2 with current
        // 2, or with current 1 (enabled), gives false.
        enabled = currentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                && previousState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        LoggerFactory.getLogger().logInfo(StringBuilderFactory
                .create(StringDecoder.decode("", ""))
                .append(enabled).toString());
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static MigrateDetector getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MigrateDetector.class) {
                if (sInstance == null) {
                    sInstance = new MigrateDetector(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Maps a component state to a decoded label for logging, with one fallback label for any other
     * value.
     */
    public static String describeState(int state) {
        switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
                return StringDecoder.decode("", "");
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return StringDecoder.decode("", "");
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    /**
     * DONT_KILL_APP keeps the process running while the component is switched off, and the stored
     * value lets a later construction see that this disable happened.
     */
    public void disableDetector() {
        LoggerFactory.getLogger().logInfo(StringDecoder.decode("", ""));
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        store.putInt(StringDecoder.decode("", ""), PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }
}
