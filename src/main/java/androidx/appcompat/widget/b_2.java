package androidx.appcompat.widget;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class b_2 {
    private b_2() {
    }

    public static void a(String data, String key, StringBuilder sb, String data2, String key2) {
        sb.append(data).append(data2);
    }
}
