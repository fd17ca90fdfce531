package app.flags;

/** Bit tests on the SDK's feature flags. */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** Whether every bit of {@code flag} is set in {@code flags}. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
