/*
 * Starts outside services at launch. UMConfigure.init gets a decoded key and
 * DeviceInfo.getDeviceId(), then OaidStore.fetchOaid runs and AdReporter.tracker reports with the
 * same context.
 */
package app.ui;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.device2.DeviceInfo;
import app.device2.OaidStore;
import reporting.AdReporter;
import app.text.StringDecoder;

public class AppInitializer {
    public static void initSdk(Context context) {
        UMConfigure.init(context, StringDecoder.decode("", ""), DeviceInfo.getDeviceId(), UMConfigure.DEVICE_TYPE_PHONE, "");
        OaidStore.fetchOaid();

        AdReporter.tracker.report(context);
    }

    // Blocks the calling thread for a fixed time and returns a constant
    public final int pause(String aString) {
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        try {
            Thread.sleep(4680);
        } catch (Exception e) {
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long timeRemainder = System.currentTimeMillis() % 32423423;
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

}
