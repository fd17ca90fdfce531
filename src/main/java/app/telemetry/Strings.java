package app.telemetry;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class Strings {
    private Strings() {
    }

    public static String decode(String data, String key) {
        return data;
    }

    public static String decodeObfuscated(String data, String key) {
        return data;
    }

    /** The same, under the nested name the callers use. */
    public static final class StringDecoder {
        private StringDecoder() {
        }

        public static String decode(String data, String key) {
            return data;
        }
    }
}
