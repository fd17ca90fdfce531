package androidx.appcompat.view;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    public static String a(String data, String key, StringBuilder sb, Object value) {
        return sb.append(data).append(value).toString();
    }
}
