// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api.constant;

public class AdBaseConstants {
    /** The kind of funnel an ad download belongs to (an int). */
    public @interface FunnelType {
    }
}
