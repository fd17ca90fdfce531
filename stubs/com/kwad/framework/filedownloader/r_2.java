// Stand-in for the outside ad SDK's file downloader (its obfuscated facade): set up with a context, then
// create a download task for a URL.
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r_2 {
    static volatile Context context;

    private r_2() {
    }

    /** Sets the downloader up with the application context. */
    public static void aw(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /** Makes sure the downloader's service is running; this stand-in downloads in-process. */
    public static void vy() {
    }

    /** A new task for the URL. */
    public static a_2 bf(String url) {
        return new a_2(url);
    }
}
