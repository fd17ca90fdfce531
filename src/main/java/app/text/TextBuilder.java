package app.text;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder build(Object value) {
        return new StringBuilder().append(value);
    }
}
