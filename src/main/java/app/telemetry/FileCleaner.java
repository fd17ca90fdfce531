/*
 * Deletes one file whose path is the base directory, a separator, the given name and a fixed
 * suffix; it does nothing when the base is empty or the file does not exist.
 */
package app.telemetry;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import app.strings.StringDecoder;

public class FileCleaner {

    public final ArrayList<String> names = new ArrayList<>();

    public final void deleteFile(String base, String name) {
        if (TextUtils.isEmpty(base)) {
            return;
        }
        String path = StringBuilderFactory.create(base).append(File.separator).append(name).append(StringDecoder.decode("", "")).toString();
        File file = new File(path);
        if (file.exists())
            file.delete();
    }
}
