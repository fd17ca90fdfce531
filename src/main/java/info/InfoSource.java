package info;

import android.content.Context;

/** One way of asking the device for its advertising id. */
public interface InfoSource {
    /** Asks for the id; the result's value stays null when there is none. */
    Info fetch(Context context);

    /** Whether this device offers this way at all. */
    boolean isAvailable(Context context);

    /** An id and its limit-tracking flag. */
    class Info {
        public String value;
        public boolean flag;
    }
}
