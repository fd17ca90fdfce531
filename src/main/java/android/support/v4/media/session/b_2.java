package android.support.v4.media.session;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class b_2 {
    private b_2() {
    }

    public static void a(StringBuilder sb, Object value, String data, String key) {
        sb.append(value).append(data);
    }
}
