package app.device;

import android.content.Context;

/** Device facts that events carry. */
public final class DeviceIdSource {
    private DeviceIdSource() {
    }

    /** The screen orientation (Configuration.ORIENTATION_*). */
    public static int screenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
