package androidx.constraintlayout.widget;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(Object value) {
        return new StringBuilder().append(value);
    }
}
