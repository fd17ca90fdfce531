/*
 * Maps the nested AdDataV2 structure onto a JSONObject in both directions: parsing fills a list of
 * TemplateData from one array key and then builds one sub-model per object key, and writing puts
 * each of those same fields back under its key. The two JsonConverter methods only cast and
 * forward, so all key handling lives in parseFields and writeFields. Each key is decoded at its
 * own call site, so the key a field is read from and the key it is written to must be kept paired
 * by hand.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate;
import com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import keyholder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoConverter implements JsonConverter {

    /**
     * The cast fixes the model type to AdDataV2; any other JsonModel throws ClassCastException
     * before a field is touched.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        parseFields((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    /**
     * Returns the object the fields were written into, which is the caller's own object when one
     * is passed.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.AdDataV2) jsonModel, jsonObject);
    }

    /**
     * Every field covered here is reassigned to a newly built object, so a sub-model reference
     * taken before the call no longer belongs to the model afterwards; the field order matches
     * writeFields one for one.
     */
    private static void parseFields(AdDataV2 adDataV2, JSONObject json) {
        int i = 0;
        // A null object returns before any assignment, so the model keeps every value it held
        // before, whereas a non-null object resets all the fields below.
        if (json == null) {
            return;
        }
        // The list is created before the array lookup, so a missing or non-array key (optJSONArray
        // gives null) still leaves an empty, non-null list instead of the previous one.
        adDataV2.templateDataList = new ArrayList<>();
        JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            // One TemplateData per array slot, in array order: an array of three elements yields a
            // list of three entries.
            while (i < optJSONArray.length()) {
                AdMatrixInfo.TemplateData templateData = new TemplateData();
                // optJSONObject gives null for a slot that is not an object, and that null is
                // passed to TemplateData.parseJson; the entry is appended regardless, so the list
                // size matches the array length.
                templateData.parseJson(optJSONArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
                i++;
            }
        }
        // Each sub-model below follows one pattern: a new instance is assigned first, then filled
        // from optJSONObject, which yields null when the key is absent or its value is not an
        // object, so the field is set to an object even when the JSON lacks that section.
        adDataV2.bottomBannerInfo = new BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarInfo = new ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.aggregationCardInfo = new AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // halfCardInfo and many later fields use the plain BaseMatrixTemplate type rather than a
        // dedicated model class, so they share its parsing.
        adDataV2.halfCardInfo = new BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.endCardInfo = new EndCardInfo();
        adDataV2.endCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.interstitialCardInfo = new InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedInfo = new FeedInfo();
        adDataV2.feedInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.feedTKCardInfo = new FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // Both live fields reuse FeedInfo, the type of feedInfo, but each is parsed from its own
        // key into its own instance, so the three stay independent.
        adDataV2.adUnionFeedLiveMediaInfo = new FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.adUnionFeedLiveTemplateInfo = new FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.complianceCardInfo = new BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.downloadConfirmCardInfo = new BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashInfo = new SplashInfo();
        adDataV2.splashInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoVideoInfo = new NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.fullScreenInfo = new FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.middleTKCardInfo = new BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.actionBarTKInfo = new BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topBarTKInfo = new BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // The splash play card and end card get dedicated types, unlike the generic
        // BaseMatrixTemplate fields read just before them.
        adDataV2.splashPlayCardTKInfo = new SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashEndCardTKInfo = new SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.topFloorTKInfo = new TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityMiddlePageInfo = new ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.confirmTKInfo = new BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.playendTKInfo = new BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.activityTKInfo = new BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.neoTKInfo = new BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // The reward models each have their own type and key; their order here mirrors the
        // putJsonModel calls in writeFields.
        adDataV2.rewardVideoInteractInfo = new RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardVideoTaskInfo = new RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.rewardWebTaskCloseInfo = new RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.merchantLiveReservationInfo = new MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.pushTKInfo = new PushTKInfo();
        adDataV2.pushTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.splashActionBarInfo = new BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.videoLiveTKInfo = new BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.preLandingPageTKInfo = new PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adDataV2.installedActivateInfo = new InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // This is the last field read; adding a field needs a new pair of lines here plus a
        // putJsonModel call in writeFields under the same key, or the value is lost after a write
        // and re-parse.
        adDataV2.videoImageTKInfo = new BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    /**
     * Unlike the other converters in this package, nothing is filtered on write: every field, the
     * list included, is handed to JsonUtils whatever its value, so how null fields or an empty
     * list appear in the output is left to JsonUtils.
     */
    private static JSONObject writeFields(final AdDataV2 adDataV2, final JSONObject jsonObject) {
        // A null target gets a new JSONObject; otherwise the caller's object is filled in place
        // and returned, and keys it already held under other names stay as they were.
        JSONObject jsonObject2 = jsonObject == null ? new JSONObject() : jsonObject;
        // The list is the only field written with putValue; every sub-model after it goes through
        // putJsonModel.
        JsonUtils.putValue(jsonObject2, StringDecoder.decode("", ""), adDataV2.templateDataList);
        // Each sub-model is written as it currently stands; on a model that was never parsed these
        // fields hold whatever the model class started them with.
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.bottomBannerInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.actionBarInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.aggregationCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.halfCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.endCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.interstitialCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.feedInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.feedTKCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.complianceCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.splashInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.neoVideoInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.fullScreenInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.middleTKCardInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.actionBarTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.topBarTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.topFloorTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.confirmTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.playendTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.activityTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.neoTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.pushTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.splashActionBarInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.videoLiveTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.installedActivateInfo);
        JsonUtils.putJsonModel(jsonObject2, StringDecoder.decode("", ""), adDataV2.videoImageTKInfo);
        return jsonObject2;
    }
}
