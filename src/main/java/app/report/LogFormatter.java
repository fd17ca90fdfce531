package app.report;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String format(String data, String key, StringBuilder sb, Object value) {
        return sb.append(data).append(value).toString();
    }
}
