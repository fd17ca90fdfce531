// Stand-in for the outside ad SDK's offline-component API: what an offline component asks of its host.
package com.kwad.components.offline.api.core.api;

import android.content.Context;

public interface IEnvironment {
    void addOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener);

    String getAppId();

    String getAppVersion();

    String getBiz();

    Context getContext();

    String getDeviceId();

    double getLatitude(Context context);

    double getLongitude(Context context);

    String getKpn();

    String getKpf();

    String getOperator(Context context);

    String getOsVersion();

    String getSdkVersion();

    int getStatusBarHeight(Context context);

    String getUserAgent();

    boolean isDebug();

    boolean isDevelopEnable();

    boolean isInMainProcess(Context context);

    boolean isTKCrashCollectEnable();

    void removeOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener);

    boolean requestAudioFocus(Context context, boolean gain);

    String localIpAddress();

    boolean isArm64(Context context);

    String getProcessName(Context context);
}
