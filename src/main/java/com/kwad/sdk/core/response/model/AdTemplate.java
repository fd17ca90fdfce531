/*
 * Carries one ad template as public fields: a list of AdInfo, scene, page and player objects, and
 * many flags, counters and times. The only logic is for download status. Three setters write into
 * a nested AdStatusInfo that is created on first use, so callers never meet a null there.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.internal.api.SceneImpl;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdTemplate extends JsonParsable {
    public String mOriginJString;
    public long posId;
    public int adStyle;
    public int type;
    public int contentType;
    public List<AdInfo> adInfoList;
    public String impAdExtra;
    public long llsid;
    public boolean mIsFromContent;
    public String extra;
    public String mUniqueId;
    public long mBidEcpm;
    public SceneImpl mAdScene;
    public int realShowType;
    public int mInitVoiceStatus;
    public int mMediaPlayerType;
    public VideoPlayerStatus mVideoPlayerStatus;
    public long mOutClickTimeParam;
    public long mVisibleTimeParam;
    public int mIsLeftSlipStatus;
    public int mPhotoResponseType;
    public PageInfo mPageInfo;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsAudioEnable;
    public boolean mRewardVerifyCalled;
    public boolean isWebViewDownload;
    public boolean watched;
    public boolean converted;
    public boolean fromCache;
    public long loadDataTime;
    public long showStartTime;
    public boolean notNetworkRequest;
    public long downloadDuration;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    /**
     * Null until one of the three setters below runs, or until it is assigned directly. Direct
     * readers must still guard against null.
     */
    public AdStatusInfo mAdStatusInfo;
    public AdVideoPreCacheConfig adVideoPreCacheConfig;
    public boolean isNativeRewardPreview;
    public boolean mInstallApkFromSDK;
    public boolean mInstallApkFormUser;
    public boolean mClickOpenAppStore;
    public String mDataLoadTraceElement;
    public String mDataCacheTraceElement;

    /**
     * Creates the AdStatusInfo on first call and returns the same object afterwards. On a fresh
     * template, setDownloadSize(1024) creates it with downloadSize 1024 and every other field at
     * its default; a later setDownloadType(2) writes into that same object. If the field is later
     * set back to null, the next call starts a new, empty one.
     */
    private AdStatusInfo statusInfo() {
        if (mAdStatusInfo == null) {
            mAdStatusInfo = new AdStatusInfo();
        }
        return mAdStatusInfo;
    }

    /**
     * Writes only downloadSize and leaves the other status fields as they were.
     */
    public void setDownloadSize(long downloadSize) {
        statusInfo().downloadSize = downloadSize;
    }

    public void setDownloadType(int downloadType) {
        statusInfo().downloadType = downloadType;
    }

    public void setDownloadStatus(int downloadStatus) {
        statusInfo().downloadStatus = downloadStatus;
    }
}
