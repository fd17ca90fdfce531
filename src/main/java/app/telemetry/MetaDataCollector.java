/*
 * Reads one value from the application's manifest meta-data and copies it into the header JSON
 * under a fixed key. Every path returns true, so a missing bundle, an empty key or a lookup error
 * is only logged and never reported as a failed collection.
 */
package app.telemetry;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import org.json.JSONObject;

public class MetaDataCollector extends BaseCollector {

    public final Context context;

    public MetaDataCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean collect(JSONObject header) {
        BaseBundle bundle;
        String packageName = this.context.getPackageName();
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would be null.
            bundle = this.context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
        } catch (Throwable th) {
            LoggerFactory.getLogger().warn(StringDecoder.decode("", ""), th, new Object[0]);
            return true;
        }
        String key = StringDecoder.decode("", "");
        if (bundle != null) {
            try {
                // Nothing is written when the bundle is null or the decoded key is empty.
                if (!TextUtils.isEmpty(key)) {
                    header.put(StringDecoder.decode("", ""), bundle.getString(key));
                    return true;
                }
            } catch (Throwable th2) {
                LoggerFactory.getLogger().warn(StringDecoder.decode("", ""), th2, new Object[0]);
                return true;
            }
        }
        return true;
    }
}
