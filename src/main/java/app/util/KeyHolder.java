package app.util;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class KeyHolder {
    private KeyHolder() {
    }

    /** The decoder under the nested name the callers use. */
    public static final class StringDecoder {
        private StringDecoder() {
        }

        public static String decode(String data, String key) {
            return data;
        }
    }
}
