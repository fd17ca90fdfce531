/*
 * Fills a JSON request header with fixed values, the app key, a region flag, and identifiers and
 * custom data read from ConfigManager's settings and stores. Settings values come first, and
 * primaryStore is the fallback for two of them. Optional fields go through
 * HeaderManager.putIfNotEmpty. Stored JSON that fails to parse is logged and left out, so the rest
 * of the header is still built.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public class HeaderParams extends BaseCollector {
    public final AppLogInstance appLogInstance;
    public final ConfigManager configManager;

    public HeaderParams(AppLogInstance appLogInstance, Context context, ConfigManager configManager) {
        super(false, false);
        this.appLogInstance = appLogInstance;
        this.configManager = configManager;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean collect(JSONObject json) throws JSONException {
        // Two fixed integers and a decoded constant string are written before any stored value is
        // read.
        json.put(StringDecoder.decode("", ""), 6160990);
        json.put(StringDecoder.decode("", ""), 16160589);
        json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String appKey = this.configManager.getAppKey();
        json.put(StringDecoder.decode("", ""), appKey);
        // The flag is 1 when a region is configured and 0 otherwise.
        int region = !TextUtils.isEmpty(this.configManager.settings.getRegion()) ? 1 : 0;
        json.put(StringDecoder.decode("", ""), region);
        String userMeta = this.configManager.settings.getDeviceIdValue();
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), userMeta);
        String bdDid = this.configManager.settings.getPresetDeviceId();
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), bdDid);
        String openUdid = this.configManager.primaryStore.getString(StringDecoder.decode("", ""), null);
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), openUdid);
        String clientUdid = this.configManager.cacheStore.getString(StringDecoder.decode("", ""), "");
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), clientUdid);
        String value = this.configManager.settings.getInstallIdValue();
        // An empty install id from settings falls back to the string kept in primaryStore under a
        // decoded key.
        if (TextUtils.isEmpty(value)) {
            value = this.configManager.primaryStore.getString(StringDecoder.decode("", ""), null);
        }
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), value);
        String ssid = this.configManager.settings.getHeaderValue();
        // The header value falls back to primaryStore in the same way when settings return
        // nothing.
        if (TextUtils.isEmpty(ssid)) {
            ssid = this.configManager.primaryStore.getString(StringDecoder.decode("", ""), null);
        }
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), ssid);
        String spCustom = this.configManager.cacheStore.getString(StringDecoder.decode("", ""), null);
        // The custom value is stored as JSON text; if it fails to parse, the error is logged and
        // only this field is dropped.
        if (!TextUtils.isEmpty(spCustom)) {
            String customKey = StringDecoder.decode("", "");
            try {
                json.put(customKey, new JSONObject(spCustom));
            } catch (Throwable t) {
                this.appLogInstance.logger.error(StringDecoder.decode("", ""), t, new Object[0]);
            }
        }
        String spAbBuildIn = this.configManager.cacheStore.getString(StringDecoder.decode("", ""), null);
        if (spAbBuildIn != null && spAbBuildIn.length() > 0) {
            try {
                JSONObject jsonAbTestProperty = new JSONObject(spAbBuildIn);
                // One decoded key is removed from the stored JSON before the object is added to
                // the header.
                jsonAbTestProperty.remove(StringDecoder.decode("", ""));
                json.put(StringDecoder.decode("", ""), jsonAbTestProperty);
            } catch (Throwable t2) {
                this.appLogInstance.logger.error(StringDecoder.decode("", ""), t2, new Object[0]);
            }
        }
        // The stored string and the token are added last, each only when it is non-empty.
        String abStringProperty = this.configManager.getStoredString();
        if (!TextUtils.isEmpty(abStringProperty)) {
            HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), abStringProperty);
        }
        String ilabToken = this.configManager.getStoredToken();
        if (!TextUtils.isEmpty(ilabToken)) {
            HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), ilabToken);
        }
        // Always reports success; a parse failure above only drops its own field.
        return true;
    }
}
