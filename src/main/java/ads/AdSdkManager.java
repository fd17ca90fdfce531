/*
 * Initializes the TTAdSdk ad library once per process through a lazily created shared instance.
 * init builds the SDK configuration with the app id, a custom controller, mediation and
 * multi-process support, then starts the SDK. The initializing flag stays set until the start
 * callback reports success or failure, so repeated calls during that window return without doing
 * anything.
 */
package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import app.ui.AdConfig;
import strings.StringDecoder;

public class AdSdkManager {

    public static AdSdkManager instance;

    /**
     * Blocks a second init while start is pending; both callbacks clear it, so a later call can
     * try again when the SDK is still not ready after a failure.
     */
    public boolean initializing = false;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Returns early when the SDK already reports ready or a start is still in flight.
        if (TTAdSdk.isSdkReady() || initializing) {
            return;
        }

        initializing = true;
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                    .appId(AdConfig.appId)
                    .customController(new AdCustomController())
                    .useMediation(true)
                    .supportMultiProcess(true)
                    .build());

        // start follows init; its result only resets the flag here, and the error code and message
        // are not kept.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initializing = false;
            }

            @Override
            public void fail(int code, String msg) {
                initializing = false;
            }
        });
    }

    public final int warmUp(String label) {
        int i = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try { Thread.sleep(4680L); } catch (Exception e2) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long stamp = System.currentTimeMillis() % 32423423L;
        for (; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    /**
     * Returns a new controller on each call, separate from the one that init hands to the SDK.
     */
    public static TTCustomController createCustomController() {
        return new AdCustomController();
    }

}
