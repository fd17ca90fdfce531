package app.telemetry.text;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void appendAll(String data, String key, StringBuilder sb, Object value, String data2, String key2) {
        sb.append(data).append(value).append(data2);
    }
}
