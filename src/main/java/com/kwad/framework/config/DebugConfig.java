package com.kwad.framework.config;

/** Whether the SDK logs its debug lines. */
public final class DebugConfig {
    public static boolean enabled = false;

    private DebugConfig() {
    }
}
