package filter;

/** Bit tests on {@link EventPacker#getFlags()}. */
public final class Flags {
    private Flags() {
    }

    public static boolean isSet(int flags, int bit) {
        return (flags & bit) == bit;
    }
}
