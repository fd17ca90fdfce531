// Stand-in for the phone vendors' "quick app" platform (outside this program): none is installed here.
package com.ss.android.downloadlib.util;

import android.content.Context;

public class QuickAppHelper {
    /** @return whether a quick-app engine opened the link; there is none to open it */
    public static boolean tryOpenQuickApp(Context context, String url) {
        return false;
    }
}
