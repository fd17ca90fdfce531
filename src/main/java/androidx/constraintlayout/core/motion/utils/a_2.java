package androidx.constraintlayout.core.motion.utils;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    public static String a(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }
}
