/*
 * Collects device fields into a JSON object as a collector run through its base class. collect
 * first writes fixed build properties. It then writes either two ShellCache values or the OS
 * version fields, depending on RomDetector.rootCheck and the settings' device-info flag.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class DeviceInfoProvider2 extends BaseCollector {
    public final ConfigManager config;
    public final AppLogInstance host;

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    public DeviceInfoProvider2(AppLogInstance host,ConfigManager config) {
        super(true, false);
        this.host=host;
        this.config=config;
    }


    @Override
    @SuppressLint({"MissingPermission"})
    public boolean collect(JSONObject jsonObject) throws JSONException {
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        jsonObject.put(StringDecoder.decode("", ""), Build.MODEL);
        jsonObject.put(StringDecoder.decode("", ""), Build.BRAND);
        jsonObject.put(StringDecoder.decode("", ""), Build.MANUFACTURER);
        jsonObject.put(StringDecoder.decode("", ""), Build.CPU_ABI);
        jsonObject.put(StringDecoder.decode("", ""), 29);
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // When both checks pass the method returns early, so the SDK level and release fields
        // below are not written; a failed shell read is logged but still counts as success.
        if (RomDetector.rootCheck.get().booleanValue() && this.config.settings.isDeviceInfoAllowed()) {

            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            try {
                jsonObject.put(StringDecoder.decode("", ""), ShellCache.read(StringDecoder.decode("", "")));
                jsonObject.put(StringDecoder.decode("", ""), ShellCache.read(StringDecoder.decode("", "")));
                return true;
            } catch (Throwable e) {
                this.host.logger.warn(StringDecoder.decode("", ""), e, new Object[0]);
                return true;
            }
        }
        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        jsonObject.put(StringDecoder.decode("", ""), Build.VERSION.SDK_INT);
        jsonObject.put(StringDecoder.decode("", ""), Build.VERSION.RELEASE);
        // collect returns true on every path that does not throw a JSONException.
        return true;
    }
}
