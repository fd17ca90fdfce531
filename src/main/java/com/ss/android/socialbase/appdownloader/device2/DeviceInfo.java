/*
 * Builds one device description string at class load from Build.VERSION.RELEASE, Build.MODEL and
 * Build.ID, leaving out any of them that is empty. The model is added only when
 * Build.VERSION.CODENAME equals a fixed string from StringDecoder.a.
 */
package com.ss.android.socialbase.appdownloader.device2;

import android.os.Build;
import android.text.TextUtils;

import decoder.StringDecoder;

public class DeviceInfo {

    public static final String BUILD_STRING;
    static {
        StringBuilder builder = new StringBuilder();
        String release = Build.VERSION.RELEASE;
        boolean isReleaseEmpty = TextUtils.isEmpty(release);
        boolean isIdEmpty = TextUtils.isEmpty(Build.ID);
        boolean isModelEmpty = TextUtils.isEmpty(Build.MODEL);
        boolean codenameMatches = StringDecoder.a("", "").equals(Build.VERSION.CODENAME);

        builder.append(StringDecoder.a("", ""));
        if (!isReleaseEmpty) {
            builder.append(StringDecoder.a("", ""));
            builder.append(release);
        }
        builder.append(StringDecoder.a("", ""));
        if (!isReleaseEmpty) {
            builder.append(" ");
            builder.append(release);
        }
        // && binds tighter than ||, so the block runs when the ID is present or when the codename
        // matches and a model exists; the inner checks then append only the parts that qualify.
        if (codenameMatches && !isModelEmpty || !isIdEmpty) {
            builder.append(StringDecoder.a("", ""));
            if (codenameMatches && !isModelEmpty) {
                builder.append(" ");
                builder.append(Build.MODEL);
            }
            if (!isIdEmpty) {
                builder.append(StringDecoder.a("", ""));
                builder.append(Build.ID);
            }
        }
        // The finished builder is passed on to produce the constant, which is assigned only here.
        BUILD_STRING = androidx.appcompat.widget.a_2.a("SA==\n", "YbAjWfaTFGY=\n", builder);
    }

}
