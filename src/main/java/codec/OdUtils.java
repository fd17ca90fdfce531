package codec;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class OdUtils {
    private OdUtils() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
