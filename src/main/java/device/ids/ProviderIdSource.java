/*
 * Reads an identifier from a content provider. isSupported uses providerPresent to check that
 * PackageManager resolves a provider for the authority named by StringDecoder. query then queries
 * the provider URI with one selection argument and reads a single named column from the first row.
 * The cursor is closed in finally on every path, and any error gives null.
 */
package device.ids;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import app.telemetry.ValueProvider;
import app.telemetry.JsonUtils2;
import monitor.IdSource;
import strings.StringDecoder;

public final class ProviderIdSource implements IdSource {

    /**
     * Expects the Context as the first argument; any exception, as well as a missing
     * PackageManager or an unresolved authority, counts as absent.
     */
    public final ValueProvider<Boolean> providerPresent = new ValueProvider<Boolean>() {
        @Override
        public final Boolean compute(Object[] objArr) {
            try {
                PackageManager packageManager = ((Context) objArr[0]).getPackageManager();
                if (packageManager != null) {
                    if (packageManager.resolveContentProvider(StringDecoder.decode("", ""), 0) != null) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            } catch (Throwable th) {
                return false;
            }
        }
    };

    @Override // monitor.IdSource
    public final String getName() {
        return StringDecoder.decode("", "");
    }

    @Override // monitor.IdSource
    public final IdSource.Result query(@NonNull Context context) {
        Uri parse = Uri.parse(StringDecoder.decode("", ""));
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The single string is passed as selectionArgs with a null selection, leaving its
            // meaning to the provider.
            cursor = contentResolver.query(parse, null, null, new String[]{StringDecoder.decode("", "")}, null);
            if (cursor == null) {
                return null;
            }
            IdSource.Result result = new IdSource.Result();
            String str = null;
            // The moveToFirst result is not checked. On an empty cursor, reading the column
            // throws, and the catch turns that into a null return.
            if (!cursor.isClosed()) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
                // getColumnIndex gives -1 for a missing column, which leaves a non-null Result
                // with a null id.
                if (columnIndex >= 0) {
                    str = cursor.getString(columnIndex);
                }
            }

            result.id = str;
            return result;
        } catch (Throwable th) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), th);
            return null;
        } finally {
            // Runs after every return inside the try, including the early null-cursor return.
            JsonUtils2.closeCursor(cursor);
        }
    }

    @Override // monitor.IdSource
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        return providerPresent.get(context);

    }
}
