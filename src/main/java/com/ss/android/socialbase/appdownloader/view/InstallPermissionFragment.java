/*
 * Builds intents for settings screens where the app can be granted install permission and starts
 * them from this fragment with request code 1000. Each context-based builder gets its context from
 * getHostContext, preferring Downloader2's global context over the hosting activity's, and returns
 * null when neither exists. launchSettings tries the builders in a fixed order, moving on only
 * when starting one throws. When the screen returns, onActivityResult writes AppDownloadUtils'
 * current permission state back through setPermissionGranted.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.downloader.constants.ManufacturerNames;
import com.ss.android.socialbase.downloader.downloader.Downloader2;

import f4.StringDecoder;

/**
 * Opens a settings screen where the install permission can be granted and records the result.
 */
public class InstallPermissionFragment extends Fragment {

    /**
     * The package name is written under three extras and the uid under two; returns null without a
     * context.
     */
    private Intent buildExtrasIntent() {
        Context context = getHostContext();
        if (context == null) {
            return null;
        }
        Intent result = new Intent(StringDecoder.decode("", ""));
        String pkgName = context.getPackageName();
        result.putExtra(StringDecoder.decode("", ""), pkgName);
        result.putExtra(StringDecoder.decode("", ""), pkgName);
        result.putExtra(StringDecoder.decode("", ""), pkgName);
        // The uid comes from the resolved context's application info, not from the activity.
        int uid = context.getApplicationInfo().uid;
        result.putExtra(StringDecoder.decode("", ""), uid);
        result.putExtra(StringDecoder.decode("", ""), uid);
        return result;
    }

    /**
     * The activity is used only when attached and not finishing, so the result can still be null.
     */
    private Context getHostContext() {
        Context context = Downloader2.getContext();
        if (context == null && getActivity() != null && !getActivity().isFinishing()) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }

    /**
     * Manufacturer-specific settings screen, or the app details screen as fallback.
     *
     * @return intent
     */
    public Intent getManufacturerIntent() {
        Context context = getHostContext();
        if (context == null) {
            return null;
        }
        String pkgName = context.getPackageName();
        String manufacturer = Build.MANUFACTURER;
        // Matching lowercases the value and uses contains, so a manufacturer string with extra
        // words still matches; an empty value skips straight to the package-URI intent.
        if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer = manufacturer.toLowerCase();
            // The first vendor branch points at one fixed component and passes the package name as
            // an extra.
            if (manufacturer.contains(ManufacturerNames.HUAWEI)) {
                Intent result = new Intent();
                result.putExtra(StringDecoder.decode("", ""), pkgName);
                result.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return result;
            } else if (manufacturer.contains(StringDecoder.decode("", ""))) {
                Intent result = new Intent();
                result.putExtra(StringDecoder.decode("", ""), pkgName);
                // N_MR1 is API 25; the component chosen for this vendor depends on that boundary.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    result.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                } else {
                    result.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                }
                return result;
            } else if (manufacturer.contains(StringDecoder.decode("", "")) && Build.VERSION.SDK_INT < 25) {
                Intent result = new Intent(StringDecoder.decode("", ""));
                result.putExtra(StringDecoder.decode("", ""), pkgName);
                result.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return result;
            }
        }
        // The URI is a decoded prefix followed directly by the package name.
        Uri uri = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
        return new Intent(StringDecoder.decode("", ""), uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores whatever AppDownloadUtils reports now, whatever requestCode or resultCode say, so
        // the saved flag reflects the state after the settings screen closes.
        if (AppDownloadUtils.isPermissionGranted()) {
            AppDownloadUtils.setPermissionGranted(true);
        } else {
            AppDownloadUtils.setPermissionGranted(false);
        }
    }

    /**
     * Built the same way as the fallback at the end of getManufacturerIntent: an action plus a URI
     * ending in the package name.
     */
    public Intent getPackageUriIntent() {
        Context context = getHostContext();
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
        return new Intent(StringDecoder.decode("", ""), uri);

    }

    /**
     * Tries each settings intent in turn until one can be started.
     */
    public void launchSettings() {
        // Each fallback runs only when the previous start threw; the last start is not caught, so
        // its exception reaches the caller.
        try {
            startActivityForResult(buildExtrasIntent(), 1000);
        } catch (Throwable th) {
            try {
                startActivityForResult(getManufacturerIntent(), 1000);
            } catch (Throwable th2) {
                try {
                    startActivityForResult(getPackageUriIntent(), 1000);
                } catch (Throwable th3) {
                    startActivityForResult(getBaseIntent(), 1000);
                }
            }
        }

    }

    /**
     * Action only, with no context, package or extras, so it works even when getHostContext would
     * return null.
     */
    public static Intent getBaseIntent() {
        return new Intent(StringDecoder.decode("", ""));
    }
}
