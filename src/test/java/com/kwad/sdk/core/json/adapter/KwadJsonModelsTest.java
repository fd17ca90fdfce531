package com.kwad.sdk.core.json.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.interstitial.frequency.DailyShowCounter;
import com.kwad.components.ad.reward.webview.FlagHandler;
import com.kwad.components.ad.reward.webview.StatusHandler;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad models' JSON adapters, reached through the models as the SDK calls them. The keys are hidden strings
 * handed back as they are (all ""), so a model keeps one value through a round trip: what holds is tested.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadJsonModelsTest {
    @Test
    public void oneFieldModelsRoundTripThroughTheirAdapters() throws Exception {
        StatusHandler.StatusPayload status = new StatusHandler.StatusPayload();
        status.status = 1;
        StatusHandler.StatusPayload read = new StatusHandler.StatusPayload();
        read.parseJson(new JSONObject(status.toJson().toString()));
        assertEquals(1, read.status);

        FlagHandler.FlagResult flag = new FlagHandler.FlagResult();
        flag.parseJson(new JSONObject().put("", true));
        assertTrue(flag.enabled);
    }

    @Test
    public void writersLeaveDefaultsOutAndReadersFillEveryFieldOfTheirType() throws Exception {
        AdInfo.AdvertiserInfo empty = new AdInfo.AdvertiserInfo();
        assertEquals(0, empty.toJson().length());

        AdInfo.AdvertiserInfo seller = new AdInfo.AdvertiserInfo();
        seller.userName = "seller";
        AdInfo.AdvertiserInfo read = new AdInfo.AdvertiserInfo();
        read.parseJson(seller.toJson());
        assertEquals("seller", read.userName);
        assertEquals(0, read.fansCount);
    }

    @Test
    public void aTemplateBuiltInCodeIsWrittenAndItsAdReadBack() {
        AdInfo ad = new AdInfo();
        ad.adBaseInfo = new AdInfo.AdBaseInfo();
        AdTemplate template = new AdTemplate();
        template.adInfoList = Collections.singletonList(ad);
        JSONObject written = template.toJson();
        assertEquals(1, written.length());
        // The template's and the base info's readers stop at defaults read from hidden strings (new Long(""),
        // new Integer("")), so the template can't be read back and the ad is read back without its base info.
        assertThrows(NumberFormatException.class, () -> new AdTemplate().parseJson(written));
        AdInfo read = new AdInfo();
        read.parseJson(ad.toJson());
        assertEquals(1, read.toJson().length());
    }

    @Test
    public void dailyShowCounterCountsEachShow() {
        DailyShowCounter.recordShow(RuntimeEnvironment.getApplication());
        DailyShowCounter.recordShow(RuntimeEnvironment.getApplication());
        DailyShowCounter.recordShow(RuntimeEnvironment.getApplication());
        assertEquals(3, DailyShowCounter.getShowCount());
    }

    @Test
    public void configTableAnswersWithItsDefaults() {
        assertEquals(0, SdkConfig.getPreloadSize());
        assertEquals(0, SdkConfig.getDownloadMode());
        assertEquals(20, (int) SdkConfig.sdkBatchSize.getValue());
        assertFalse(SdkConfig.imageBlurEnabled.isEnabled());
    }
}
