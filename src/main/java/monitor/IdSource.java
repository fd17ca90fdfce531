package monitor;

import android.content.Context;

/** One vendor way of asking the device for its id. */
public interface IdSource {
    /** The name of this way. */
    String getName();

    /** Asks for the id; the result's id stays null when there is none. */
    Result query(Context context);

    /** Whether this device offers this way at all. */
    boolean isSupported(Context context);

    /** The id a source gave. */
    class Result {
        public String id;
    }
}
