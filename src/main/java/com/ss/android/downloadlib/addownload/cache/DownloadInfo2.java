/*
 * Holds one ad download's id, model, event config and controller in public fields, and answers the
 * AdEventParams queries from them. Each getter reads the matching part and returns null, zero or
 * false when that part is null, so a partly filled instance can be queried. The validity checks
 * report which parts are present.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;

import java.util.List;

import org.json.JSONObject;

/** One ad download as the click path sees it: its id, model, event config and controller. */
public class DownloadInfo2 implements AdEventParams {
    /**
     * This is the lookup id; the four-argument constructor also copies it into downloadId, so both
     * start out equal.
     */
    public long id;
    public long downloadId;
    public DownloadModel model;
    public DownloadEventConfig eventConfig;
    public DownloadController controller;
    /**
     * Nothing in this class sets this field, so it stays null unless a caller assigns it.
     */
    public AdDownloadRecord adRecord;

    /**
     * Leaves both ids at zero and every part null, so isValid is false and isAbsent is true.
     */
    public DownloadInfo2() {
    }

    public DownloadInfo2(long id, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        this.id = id;
        this.downloadId = id;
        this.model = model;
        this.eventConfig = eventConfig;
        this.controller = controller;
    }

    /** A bundle is usable when it has its model, event config and controller. */
    public boolean isValid() {
        return model != null && eventConfig != null && controller != null;
    }

    public boolean isInvalid() {
        return !isValid();
    }

    /**
     * Only the model counts here, so an instance with a model but no controller is neither absent
     * nor valid.
     */
    public boolean isAbsent() {
        return model == null;
    }

    public String getTitle() {
        return model == null ? null : model.getName();
    }

    public String getUrl() {
        return getDownloadUrl();
    }

    public int getType() {
        return model == null ? 0 : model.getModelType();
    }

    /**
     * Returns the controller's download mode, not a live status, and 0 when there is no
     * controller.
     */
    public int getDownloadStatus() {
        return controller == null ? 0 : controller.getDownloadMode();
    }

    @Override public long getDownloadId() { return downloadId; }
    /**
     * Prefers the model's own id and falls back to the lookup id only when the model is null.
     */
    @Override public long getAdId() { return model == null ? id : model.getId(); }
    @Override public long getExtraValue() { return model == null ? 0 : model.getExtraValue(); }
    @Override public String getLogExtra() { return model == null ? null : model.getLogExtra(); }
    @Override public String getPackageName() { return model == null ? null : model.getPackageName(); }
    @Override public String getDownloadUrl() { return model == null ? null : model.getDownloadUrl(); }
    @Override public String getRefer() { return eventConfig == null ? null : eventConfig.getRefer(); }
    @Override public String getClickButtonTag() { return eventConfig == null ? null : eventConfig.getClickButtonTag(); }
    /**
     * Returns null when either the model or its deep link is null, so callers need no null checks
     * of their own.
     */
    @Override public String getDeepLinkOpenUrl() { return model == null || model.getDeepLink() == null ? null : model.getDeepLink().getOpenUrl(); }
    @Override public boolean isAd() { return model != null && model.isAd(); }
    @Override public boolean isEnableV3Event() { return eventConfig != null && eventConfig.isEnableV3Event(); }
    @Override public boolean isEnableNewActivity() { return controller != null && controller.enableNewActivity(); }
    /**
     * Any model that is not an AdDownloadModel, including null, reports funnel type 1.
     */
    @Override public int getFunnelType() { return model instanceof AdDownloadModel ? ((AdDownloadModel) model).getFunnelType() : 1; }
    /**
     * These are fixed values, status -1 and ad index 0, whatever the parts hold.
     */
    @Override public int getStatusCode() { return -1; }
    @Override public int getAdIndex() { return 0; }
    @Override public JSONObject getExtra() { return model == null ? null : model.getExtra(); }
    @Override public JSONObject getDownloadSettings() { return model == null ? null : model.getDownloadSettings(); }
    @Override public JSONObject getEventExtra() { return null; }
    @Override public JSONObject getParamsJson() { return null; }
    @Override public List<String> getTagList() { return null; }
    @Override public Object getExtraObject() { return null; }
    @Override public DownloadModel getDownloadModel() { return model; }
    @Override public DownloadEventConfig getEventConfig() { return eventConfig; }
    @Override public DownloadController getDownloadController() { return controller; }
}
