package text;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    public static void appendEntry(StringBuilder sb, boolean value, String data, String key) {
        sb.append(value).append(data);
    }
}
