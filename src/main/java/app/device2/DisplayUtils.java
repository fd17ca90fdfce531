/*
 * Converts dp to whole pixels by casting App.dpToPx's result to int.
 */
package app.device2;

import com.zenberia.rmon.App;

public class DisplayUtils {
    public static int dpToPx(float dp) {
        return (int) App.dpToPx(dp);
    }
}
