package f4;

/** Hands the project's hidden strings back as they are: by the project's rule no string is decoded here. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String data, String key) {
        return data;
    }
}
