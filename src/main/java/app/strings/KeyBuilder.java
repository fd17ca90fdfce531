package app.strings;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(String data, String key) {
        return data;
    }
}
