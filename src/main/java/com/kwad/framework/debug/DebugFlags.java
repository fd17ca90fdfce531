package com.kwad.framework.debug;

/** Whether the SDK logs the failures it handles. */
public final class DebugFlags {
    public static boolean enabled = false;

    private DebugFlags() {
    }
}
