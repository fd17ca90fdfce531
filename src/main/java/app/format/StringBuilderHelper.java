package app.format;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder create(Object value) {
        return new StringBuilder().append(value);
    }
}
