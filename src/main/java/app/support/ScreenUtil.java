/*
 * Reports the default display's full height and width in pixels. Each call looks up the
 * WindowManager again, and the two methods are independent of each other.
 */
package app.support;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.zenberia.rmon.App;

import app.report.StringDecoder;

public class ScreenUtil {
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        // getRealSize includes areas taken by system decorations, and its values follow the
        // current rotation.
        display.getRealSize(outPoint);
        int mRealSizeHeight = outPoint.y;
        return mRealSizeHeight;
    }

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);
        int mRealSizeWidth = outPoint.x;
        return mRealSizeWidth;
    }
}
