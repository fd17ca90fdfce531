package builder;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }
}
