/*
 * Collects display facts into a JSON object. It reads the density from the context's resources and
 * maps it through fixed density buckets to a decoded name. It then measures the real screen size
 * through the window manager's default display and stores a resolution string that leads with the
 * height. The constructor passes true and false to BaseCollector and keeps the instance config,
 * whose logger receives any failure while measuring. collect always returns true, even when
 * measuring fails and both sizes stay zero.
 */
package app.telemetry;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.log.Logger2;
import app.strings.StringDecoder;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayInfoProvider extends BaseCollector {
    public final AppLogInstance config;
    public final Context context;

    @Override
    public boolean collect(JSONObject jsonObject) throws JSONException {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        String str;
        String key;
        // Each listed dpi value selects one string pair for the decoded density name, and every
        // value in a group shares that pair; an unlisted value such as 213 falls to the default
        // branch.
        switch (densityDpi) {
            case 120:
                str = "";
                key = "";
                break;
            case 240:
                str = "";
                key = "";
                break;
            case 260:
            case 280:
            case 300:
            case 320:
                str = "";
                key = "";
                break;
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 480:
                str = "";
                key = "";
                break;
            case 560:
            case 640:
                str = "";
                key = "";
                break;
            default:
                str = "";
                key = "";
                break;
        }
        String densityName = StringDecoder.decode(str, key);
        // The raw dpi number and its decoded bucket name are stored under separate keys.
        jsonObject.put(StringDecoder.decode("", ""), densityDpi);
        jsonObject.put(StringDecoder.decode("", ""), densityName);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = ((WindowManager) context.getSystemService(StringDecoder.decode("", ""))).getDefaultDisplay();
        // Both sizes start at zero, so a failed or skipped measurement still yields a resolution
        // string.
        int widthPixels = 0;
        int heightPixels = 0;
        try {
            if (defaultDisplay != null) {
                // getRealMetrics reports the full display size, so the result is not reduced by
                // system decorations.
                defaultDisplay.getRealMetrics(displayMetrics);
                widthPixels = displayMetrics.widthPixels;
                heightPixels = displayMetrics.heightPixels;
            } else {
                // Without a display, fall back to the size getters looked up by reflection.
                Method method = Display.class.getMethod(StringDecoder.decode("", ""));
                Method method2 = Display.class.getMethod(StringDecoder.decode("", ""));
                if (method2 == null) {
                    widthPixels = 0;
                } else {
                    widthPixels = ((Integer) method2.invoke(defaultDisplay)).intValue();
                }
                if (method != null) {
                    heightPixels = ((Integer) method.invoke(defaultDisplay)).intValue();
                }
            }
        } catch (Throwable th) {
            Logger2 logger = this.config.logger;
            Object[] objArr = new Object[0];
            logger.logError(StringDecoder.decode("", ""), th, objArr);
        }
        int[] iArr = {widthPixels, heightPixels};
        StringBuilder sb = new StringBuilder();
        // iArr[1], the height, is handed to the helper before iArr[0], the width, is appended, so
        // the string leads with the height.
        android.support.v4.media.d_2.a(sb, iArr[1], "", "");
        String resolution = sb.append(iArr[0]).toString();
        jsonObject.put(StringDecoder.decode("", ""), resolution);
        return true;
    }

    /**
     * Keeps the config for its logger and the context for resources and system services.
     */
    public DisplayInfoProvider(AppLogInstance appConfig, Context context) {
        super(true, false);
        this.config = appConfig;
        this.context = context;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }
}
