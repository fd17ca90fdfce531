package com.ss.android.downloadlib.install;

import android.net.Uri;
import android.text.TextUtils;

public class UriValidator {
    /** A URI that names a scheme can be handed to an intent. */
    public static boolean isValid(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }
}
