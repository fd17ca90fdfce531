/*
 * Reads the pixel size of one dimension resource that is looked up by name at runtime, returning 0
 * when the resource does not exist.
 */
package app.device2;

import android.content.Context;

import keyholder.StringDecoder;

public class DimensionLookup {
    public static int getDimensionPixelSize(Context context) { // 按名称查找尺寸资源的像素值
        int result = 0;
        // 获得资源id
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (resourceId > 0) { // 当资源id 存在时，调用getDimensionPixelSize()来获得像素尺寸
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        // getDimensionPixelSize converts the value for the current display density and rounds it
        // to whole pixels.
        return result;
    }
}
