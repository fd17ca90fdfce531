package app.util;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class ObjectFormatter {
    private ObjectFormatter() {
    }

    public static String appendWrapped(StringBuilder sb, Object key, char first, char second) {
        return sb.append(key).append(first).append(second).toString();
    }
}
