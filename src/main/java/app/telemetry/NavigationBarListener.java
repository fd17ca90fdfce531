/*
 * Header collector that looks up the framework dimension navigation_bar_height by name and writes
 * its size in pixels into the header.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the height of the system navigation bar (0 when the device has none). */
public class NavigationBarListener extends BaseCollector {
    private final Context context;

    public NavigationBarListener(Context context, ConfigManager configManager) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getName() {
        return "NavigationBar";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource. The height then falls
        // back to 0 instead of calling getDimensionPixelSize with an invalid id.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        header.put("navigation_bar_height", id > 0 ? res.getDimensionPixelSize(id) : 0);
        return true;
    }
}
