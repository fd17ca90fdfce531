/*
 * Builds an error text by appending the decoded message pair and then the cause to the caller's
 * builder.
 */
package app.log2;

import app.strings.StringDecoder;

public final class LogFormatter {

    public static String formatError(String errorMessage, String errorDetails, StringBuilder sb, Exception cause) {
        sb.append(StringDecoder.decode(errorMessage, errorDetails));
        sb.append(cause);
        return sb.toString();
    }
}
