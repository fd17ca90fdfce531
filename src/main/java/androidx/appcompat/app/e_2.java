package androidx.appcompat.app;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class e_2 {
    private e_2() {
    }

    public static void a(StringBuilder sb, Object value, String data, String key) {
        sb.append(value).append(data);
    }
}
