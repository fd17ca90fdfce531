package strings;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String data, String key) {
        return data;
    }
}
