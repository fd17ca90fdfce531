package android.support.v4.media;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder sb, Object value, String data, String key) {
        sb.append(value).append(data);
    }
}
