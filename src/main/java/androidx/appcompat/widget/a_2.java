package androidx.appcompat.widget;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    public static String a(String data, String key, StringBuilder sb) {
        return sb.append(data).toString();
    }
}
