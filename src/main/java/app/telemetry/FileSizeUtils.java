/*
 * Reads the app's own version code and version name from its package info. It goes through
 * PackageUtils, which yields null when the lookup fails.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;

/** The app's version, read from the package manager. */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), 0);
        // When the package info can't be read, -1 is returned instead of a real version code.
        return info == null ? -1 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), 0);
        // A null name likewise means the package info was unreadable.
        return info == null ? null : info.versionName;
    }
}
