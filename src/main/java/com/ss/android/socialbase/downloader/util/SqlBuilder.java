/*
 * Builds SQL text inside caller-supplied StringBuilders. Identifiers are wrapped in double quotes,
 * list items are joined by commas without a trailing one, and runs of bind placeholders end in
 * '?'. The list helpers return the builder they were given, so calls chain. The build methods
 * start from decoded text, then append a quoted table or key, column lists and placeholders in a
 * fixed order.
 */
package com.ss.android.socialbase.downloader.util;

import androidx.appcompat.app.e_2;

import decoder.StringDecoder;

public class SqlBuilder {

    /**
     * Each column is quoted and then followed by a decoded suffix. A comma goes only between
     * entries, so {"a","b"} gives "a"<suffix>,"b"<suffix>. An empty array appends nothing.
     */
    public static StringBuilder appendColumns(StringBuilder builder, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            appendQuoted(builder, columns[i]).append(StringDecoder.decode("", ""));
            if (i < length - 1) {
                builder.append(',');
            }
        }
        return builder;
    }

    public static StringBuilder appendQuoted(StringBuilder builder, String key) {
        builder.append('"');
        builder.append(key);
        builder.append('"');
        return builder;
    }

    /**
     * Only a closing quote follows the key. The callers pass a prefix that already ends in a
     * quote, so the key ends up enclosed.
     */
    public static StringBuilder appendAssignment(StringBuilder builder, String keyPrefix, String key) {
        builder.append(keyPrefix);
        builder.append(StringDecoder.decode("", ""));
        builder.append(key);
        builder.append('"');
        return builder;
    }

    /**
     * Works like appendColumns but with no per-item suffix. For example, {"x","y","z"} appends
     * "x","y","z".
     */
    public static StringBuilder appendQuotedList(StringBuilder builder, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            builder.append('"');
            builder.append(columns[i]);
            builder.append('"');
            if (i < length - 1) {
                builder.append(',');
            }
        }
        return builder;
    }

    /**
     * The result is decoded text, the quoted table name, decoded text, the quoted column list,
     * decoded text, the placeholders, and a closing ')'. The placeholder count is taken from
     * columns.length.
     */
    public static String buildInsertStatement(String tableName, String[] columns, String[] values) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append("\"" + tableName + "\"");
        sb.append(StringDecoder.decode("", ""));
        appendQuotedList(sb, columns);
        sb.append(StringDecoder.decode("", ""));
        appendPlaceholders(sb, columns.length);
        return sb.append(')').toString();
    }

    // Appends one bind placeholder per column, separated by the decoded delimiter.
    public static StringBuilder appendPlaceholders(StringBuilder builder, int count) {
        // For count 3, the first two passes append the decoded delimiter text and the last appends
        // '?'. A count of 0 or below appends nothing.
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                builder.append(StringDecoder.decode("", ""));
            } else {
                builder.append('?');
            }
        }
        return builder;
    }

    /**
     * Each column goes through appendAssignment with the same prefix and then gets a decoded
     * suffix. Entries are comma-separated, with none after the last.
     */
    public static StringBuilder appendAssignments(StringBuilder builder, String keyPrefix, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            appendAssignment(builder, keyPrefix, columns[i]).append(StringDecoder.decode("", ""));
            if (i < length - 1) {
                builder.append(',');
            }
        }
        return builder;
    }

    /**
     * Unlike buildInsertStatement, the leading text here comes from the caller's selectStr rather
     * than from decoded text.
     */
    public static String buildQueryWithColumns(String selectStr, String key, String[] columns) {
        StringBuilder builder = new StringBuilder(selectStr);
        builder.append('"');
        builder.append(key);
        builder.append('"');
        builder.append(StringDecoder.decode("", ""));
        appendQuotedList(builder, columns);
        builder.append(StringDecoder.decode("", ""));
        appendPlaceholders(builder, columns.length);
        builder.append(')');
        return builder.toString();
    }

    public static String buildSetClause(String updateStr, String[] columns) {
        // The escaped prefix is updateStr followed by a double quote. It serves both as the
        // leading identifier and as the prefix of every assignment.
        String escape = "" + updateStr + "\"";
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(escape);
        // When columns is null or empty, the result stops after the escaped prefix, with no
        // assignments and no extra decoded separator.
        if (columns != null && columns.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, escape, columns);
        }
        return sb.toString();
    }

    public static String buildJoinedQuery(String updateStr, String[] sharedColumns, String[] mappedColumns) {
        String escapedTableName = "" + updateStr + "\"";
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        e_2.a(sb, escapedTableName, "", "");
        // The shared columns are appended unconditionally, so a null sharedColumns array throws
        // here. The mapped assignments are added only when that array is non-empty.
        appendColumns(sb, sharedColumns);
        if (mappedColumns != null && mappedColumns.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, escapedTableName, mappedColumns);
        }
        return sb.toString();
    }
}
