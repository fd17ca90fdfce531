package android.support.v4.media;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder sb, Object value, String data, String key) {
        return sb.append(value).append(data).toString();
    }
}
