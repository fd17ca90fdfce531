package app.telemetry;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(Object value) {
        return new StringBuilder().append(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
