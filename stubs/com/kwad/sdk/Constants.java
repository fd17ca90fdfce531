// Stand-in for the outside ad SDK's constants: the business line it reports under.
package com.kwad.sdk;

public final class Constants {
    public static final String BIZ = "ad";

    private Constants() {
    }
}
