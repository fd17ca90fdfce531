package text;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void appendBoolean(StringBuilder sb, boolean value, String data, String key) {
        sb.append(value).append(data);
    }
}
