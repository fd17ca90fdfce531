package androidx.constraintlayout.core;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
