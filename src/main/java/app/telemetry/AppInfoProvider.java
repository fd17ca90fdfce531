/*
 * Header step that writes the package name, app label, version name and version code, and reports
 * done after its first run.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the app's package, label and version. */
public class AppInfoProvider extends BaseCollector {
    private final Context context;

    public AppInfoProvider(Context context) {
        // conditional is true, so this step also runs while collection is off. optional is false,
        // so the header waits for it.
        super(true, false);
        this.context = context;
    }

    @Override
    public String getName() {
        return "AppInfo";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        header.put("package", context.getPackageName());
        ApplicationInfo info = context.getApplicationInfo();
        // The display name is written only when application info is available.
        if (info != null) {
            header.put("display_name", String.valueOf(context.getPackageManager().getApplicationLabel(info)));
        }
        header.put("app_version", FileSizeUtils.getVersionName(context));
        header.put("version_code", FileSizeUtils.getVersionCode(context));
        return true;
    }
}
