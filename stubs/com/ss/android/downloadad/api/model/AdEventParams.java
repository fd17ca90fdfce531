// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import java.util.List;

import org.json.JSONObject;

/** What an ad event needs to know about the ad behind a download. */
public interface AdEventParams {
    long getAdId();
    long getExtraValue();
    String getLogExtra();
    String getPackageName();
    String getDownloadUrl();
    String getRefer();
    String getClickButtonTag();
    String getDeepLinkOpenUrl();
    boolean isAd();
    boolean isEnableV3Event();
    boolean isEnableNewActivity();
    int getFunnelType();
    int getStatusCode();
    int getAdIndex();
    JSONObject getExtra();
    JSONObject getDownloadSettings();
    JSONObject getEventExtra();
    JSONObject getParamsJson();
    List<String> getTagList();
    Object getExtraObject();
    DownloadModel getDownloadModel();
    DownloadEventConfig getEventConfig();
    DownloadController getDownloadController();

    // the names some callers use for the same values
    default DownloadModel getModel() { return getDownloadModel(); }
    default DownloadController getController() { return getDownloadController(); }
    default long getDownloadId() { return getAdId(); }
    default boolean isAdEnabled() { return isAd(); }
    default boolean isEnabled() { return isAd(); }
    default boolean isEnabledNewActivity() { return isEnableNewActivity(); }
    default String getLabel() { return getClickButtonTag(); }
    default JSONObject getAuxJson() { return getEventExtra(); }
    default JSONObject getPayload() { return getParamsJson(); }
}
