package app.service.locator;

/** A plugin the registry hands out; an implementation can be named by a system property. */
public class Codec {
    private static final Codec DEFAULT = new Codec();

    /** The codec used when no system property names one. */
    public static Codec getDefault() {
        return DEFAULT;
    }
}
