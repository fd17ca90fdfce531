package app.metrics.store;

import android.content.ContentValues;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class ColumnKeys {
    private ColumnKeys() {
    }

    /** Puts the value under the given column and hands back the next column's name. */
    public static String resolveKey(int value, ContentValues values, String column, String data, String key) {
        values.put(column, value);
        return data;
    }

    /** Stores a flag under the given column and hands back the next column's name. */
    public static String appendFlag(int value, ContentValues values, String column, String data, String key) {
        values.put(column, value);
        return data;
    }
}
