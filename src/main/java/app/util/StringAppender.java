/*
 * Appends the key, the separator character and the decoded prefix/value pair to the builder, in
 * that order, with nothing added after.
 */
package app.util;

import app.strings.StringDecoder;

public final class StringAppender {

    public static void appendEntry(StringBuilder builder, String key, char separator, String prefix, String value) {
        builder.append(key);
        builder.append(separator);
        builder.append(StringDecoder.decode(prefix, value));
    }
}
