package androidx.appcompat.widget;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String data, String key, StringBuilder sb) {
        return sb.append(data).toString();
    }
}
