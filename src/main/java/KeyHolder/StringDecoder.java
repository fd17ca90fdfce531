package KeyHolder;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String a(String data, String key) {
        return data;
    }

    public static String build(String data, String key) {
        return data;
    }

    public static String decode(String data, String key) {
        return data;
    }

    public static String decodeString(String data, String key) {
        return data;
    }

    public static String lookup(String data, String key) {
        return data;
    }
}
