package app.settings;

import java.util.function.Supplier;

/** Settings of the launch reporter ({@code app.init.SdkCore}). */
public class DebugSettings {
    /** Logs the reporter's steps. */
    public boolean debugEnabled;
    /** Collects the device payload and sends the launch report when started. */
    public boolean preload = true;
    /** Sends the heartbeat while an activity is resumed. */
    public boolean trackLifecycle = true;
    /** Supplies the device id; ANDROID_ID when null. */
    public Supplier<String> idProvider;
}
