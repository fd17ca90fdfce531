package androidx.camera.camera2.internal;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class d1_2 {
    private d1_2() {
    }

    public static String a(String data, String key, StringBuilder sb, Object value, String data2, String key2) {
        return sb.append(data).append(value).append(data2).toString();
    }
}
