// Stand-in for the outside ad SDK's core switches: whether its develop mode is on.
package com.kwad.components.core;

public final class CoreConfig {
    public static boolean developEnable;

    private CoreConfig() {
    }
}
