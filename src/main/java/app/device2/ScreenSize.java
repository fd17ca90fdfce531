/*
 * Reports the full display width and height in pixels through the default display of
 * App.appContext's WindowManager, which must be available before either call.
 */
package app.device2;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.zenberia.rmon.App;

import keyholder.StringDecoder;

public class ScreenSize {
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the whole display without subtracting system bars, and the values
        // follow the current rotation.
        display.getRealSize(point);
        return point.x;//屏幕宽度像素
    }


    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;//屏幕高度像素
    }
}
