/*
 * Wraps the package manager lookup so that any failure, such as an unknown package name, yields
 * null for the caller to handle.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Package manager look-ups that answer null instead of throwing. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable t) {
            return null;
        }
    }
}
