/*
 * Supplies offline components with host environment data through IEnvironment by forwarding each
 * query to a shared SDK helper such as ServiceProvider, DeviceInfoUtil, LocationUtil, ScreenUtil
 * or SystemUtil. It keeps no state of its own. Audio-conflict listeners are registered with and
 * removed from the AudioFocusManager obtained from the given context. Several string values come
 * from StringDecoder rather than from a live lookup.
 */
package com.kwad.components.core.offline.environment;

import android.content.Context;

import com.kwad.components.core.CoreConfig;
import com.kwad.components.core.audio.AudioFocusManager;
import com.kwad.components.offline.api.core.api.IEnvironment;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.Constants;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.network.NetworkInfo4;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.ui.util.ScreenUtil;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.DeviceInfoUtil;
import com.kwad.sdk.utils.SystemUtil;
import com.kwad.sdk.utils.OperatorUtil;
import com.kwad.sdk.utils.LocationUtil;
import com.kwad.sdk.utils.location.LocationInfo;

import keyholder.StringDecoder;

final class EnvironmentImpl implements IEnvironment {

    public EnvironmentImpl() {
    }

    @Override
    public final void addOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener) {
        // A null context or listener makes the call a silent no-op rather than a failure.
        if (context == null || listener == null) {
            return;
        }
        AudioFocusManager.getInstance(context).addListener(listener);
    }


    @Override
    public final String getAppId() {
        return ServiceProvider.getAppId();
    }

    @Override
    public final String getAppVersion() {
        // No live lookup happens here: the version is whatever StringDecoder yields, just as for
        // getKpn, getKpf and getSdkVersion.
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getBiz() {
        return Constants.BIZ;
    }

    @Override
    public final Context getContext() {
        return ServiceProvider.getContext();
    }

    @Override
    public final String getDeviceId() {
        return DeviceInfoUtil.getDeviceId();
    }

    @Override
    public final double getLatitude(Context context) {
        LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
        // Both the info object and its location may be absent, and either case falls back to 0.0,
        // which callers cannot tell apart from a real reading of zero latitude.
        if (locationInfo != null && locationInfo.location != null) {
            return locationInfo.location.getLatitude();
        }
        return 0.0d;
    }

    @Override
    public final double getLongitude(Context context) {
        LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
        // Same fallback as getLatitude: 0.0 when no location is available.
        if (locationInfo != null && locationInfo.location != null) {
            return locationInfo.location.getLongitude();
        }
        return 0.0d;
    }

    @Override
    public final String getKpn() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getKpf() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getOperator(Context context) {
        // The operator type is numeric, and String.valueOf turns, say, 2 into "2" for this
        // string-typed interface method.
        return String.valueOf(OperatorUtil.getOperatorType(context));
    }

    @Override
    public final String getOsVersion() {
        return DeviceInfoUtil.getOsVersion();
    }

    @Override
    public final String getSdkVersion() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }

    @Override
    public final String getUserAgent() {
        return NetworkInfo4.getUserAgent();
    }

    @Override
    public final boolean isDebug() {
        // Fixed to false whatever the build or CoreConfig says; develop mode is reported
        // separately by isDevelopEnable.
        return false;
    }

    @Override
    public final boolean isDevelopEnable() {
        return CoreConfig.developEnable;
    }

    @Override
    public final boolean isInMainProcess(Context context) {
        return SystemUtil.isInMainProcess(context);
    }

    @Override
    public final boolean isTKCrashCollectEnable() {
        return SdkConfig.imageBlurEnabled.isEnabled();
    }

    @Override
    public final void removeOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener) {
        // Null arguments are ignored here in the same way as in addOnAudioConflictListener.
        if (context == null || listener == null) {
            return;
        }
        AudioFocusManager.getInstance(context).removeListener(listener);
    }

    @Override
    public final boolean requestAudioFocus(Context context, boolean gain) {
        // The gain flag is passed straight to requestFocus, and its boolean result is returned
        // unchanged.
        return AudioFocusManager.getInstance(context).requestFocus(gain);
    }

    @Override
    public final String localIpAddress() {
        // In develop mode the develop components are looked up; the result is not used here
        if (CoreConfig.developEnable) {
            ComponentManager.get(DevelopMangerComponents.class);
        }
        return StringDecoder.decode("", "");
    }

    @Override
    public final boolean isArm64(Context context) {
        return AbiUtil.isArm64(context);
    }

    @Override
    public final String getProcessName(Context context) {
        return SystemUtil.getProcessName(context);
    }
}
