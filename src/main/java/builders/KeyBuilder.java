package builders;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
