package app.log;

import android.util.Log;

import java.util.List;

/** The SDK's internal logger: writes tagged lines to the Android log. */
public class Logger2 {
    public void log(List<String> tags, String message, Throwable t) {
        Log.w(tags == null || tags.isEmpty() ? "Logger2" : tags.get(0), message, t);
    }
}
