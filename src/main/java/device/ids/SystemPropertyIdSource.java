/*
 * Reads an identifier from a content provider, gated on a system property. isSupported is true
 * only when the property read through getSystemProperty equals an expected string. query reads a
 * named column from the first row at the provider URI. It returns a Result whose id is null when
 * there are no rows or an error is logged.
 */
package device.ids;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import app.telemetry.ValueProvider;
import app.telemetry.JsonUtils2;
import monitor.IdSource;
import strings.StringDecoder;

public final class SystemPropertyIdSource implements IdSource {

    public static final ValueProvider<Boolean> systemPropertyMatch = new ValueProvider<Boolean>() {
        @Override
        public final Boolean compute(Object[] objArr) {
            String systemProperty = SystemPropertyIdSource.getSystemProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Calling equals on the expected string means a null property value simply reads as no
            // match.
            return StringDecoder.decode("", "").equals(systemProperty);
        }
    };

    /**
     * SystemProperties is a hidden platform class; if calling it fails in any way, the given
     * default is returned instead of an exception.
     */
    public static String getSystemProperty(String str, String str2) {
        try {
            return SystemProperties.get(str, str2);
        } catch (Throwable th) {
            return str2;
        }
    }

    @Override // monitor.IdSource
    public final String getName() {
        return StringDecoder.decode("", "");
    }

    @Override // monitor.IdSource
    public final IdSource.Result query(@NonNull Context context) {
        Cursor cursor = null;
        IdSource.Result result = new IdSource.Result();
        String str = null;
        Uri parse = Uri.parse(StringDecoder.decode("", ""));
        if (parse != null) {
            try {
                cursor = context.getContentResolver().query(parse, null, null, null, null);
                // On a fresh cursor moveToNext moves to the first row, and it returns false for an
                // empty result, leaving the id null.
                if (cursor != null && cursor.moveToNext()) {
                    // A missing column makes getColumnIndex return -1 so getString throws; the
                    // catch logs it and the id stays null.
                    str = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                }
            } catch (Exception e) {
                LoggerFactory.get().error(1, StringDecoder.decode("", ""), e);
            } finally {
                JsonUtils2.closeCursor(cursor);
            }
        }
        result.id = str;
        return result;
    }

    @Override // monitor.IdSource
    public final boolean isSupported(Context context) {
        return systemPropertyMatch.get().booleanValue();
    }
}
