package text;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static StringBuilder build(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder create(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder from(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder start(Object value) {
        return new StringBuilder().append(value);
    }
}
