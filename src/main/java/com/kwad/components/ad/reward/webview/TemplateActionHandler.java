/*
 * Extends the base ad action handling for reward pages. handleAction first offers each action to
 * handlePlayAction. For type 140, with the delay setting on and a payload field equal to 18, it
 * schedules a jump to this handler's page id after 1500 ms and skips base handling; other actions
 * go to the base class. The reward context is held weakly, so once it is collected that path falls
 * back to the base handler, and fillLogParams uses the duration passed in.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.contentview.RewardActionReporter;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ThrowableUtils;

import keyholder.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class TemplateActionHandler extends AdActionHandler {
    /**
     * Null when constructed without a reward context; every use checks both the reference and what
     * it points to.
     */
    private WeakReference<RewardContext> presenterRef;
    /**
     * Fallback play duration, written to the log params only when it is positive and no reward
     * context is reachable.
     */
    private long duration;
    private String pageId;

    public TemplateActionHandler(@Nullable RewardContext rewardContext, String pageId, long duration, @NonNull JsBridgeContext bridgeContext) {
        super(bridgeContext);
        this.pageId = pageId;
        this.duration = duration;
        if (rewardContext != null) {
            this.presenterRef = new WeakReference<>(rewardContext);
        }
    }

    /**
     * Static accessor that the delayed task in handlePlayAction uses to read pageId when it runs.
     */
    public static String getPageId(TemplateActionHandler templateActionHandler) {
        return templateActionHandler.pageId;
    }

    private static boolean isPlayAction(String payload) {
        try {
            // Payload that is not valid JSON returns false rather than throwing, and a missing
            // field reads as 0, so it never equals 18.
            if (new JSONObject(payload).optInt(StringDecoder.decode("", "")) == 18) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public final void handleAction(@NonNull AdActionHandler.ActionData actionData) {
        if (!handlePlayAction(actionData)) {
            super.handleAction(actionData);
        }
    }

    @Override
    public final void reportAction(boolean flag, @NonNull AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable AdLogParams logParams) {
        // The extra JSON passed in is not forwarded; null is sent in its place.
        RewardActionReporter.report(flag, adTemplate, null, logParams);
    }

    // Action type 140 with a matching payload is handed to the reward context after a delay.
    private boolean handlePlayAction(AdActionHandler.ActionData actionData) {
        if (actionData.getActionType() == 140 && ConfigManager.isActionDelayEnabled() && isPlayAction(actionData.getPayload())) {
            WeakReference<RewardContext> weakReference = this.presenterRef;
            // Without a live reward context the action counts as unhandled, so handleAction passes
            // it to the base class instead of dropping it.
            if (weakReference == null || weakReference.get() == null) {
                return false;
            }
            // The delayed task captures this strong local reference, so the reward context stays
            // reachable during the 1500 ms wait.
            final RewardContext rewardContext = this.presenterRef.get();
            ThrowableUtils.runOnUiThreadDelay(new AsyncTask2() {
                @Override
                public final void doTask() {
                    rewardContext.jumpToPage(TemplateActionHandler.getPageId(TemplateActionHandler.this));
                }
            }, 1500);
            // True marks the action as handled at once, even though the jump happens later, so
            // handleAction skips the base handling.
            return true;
        }
        return false;
    }

    @Override
    public final void fillLogParams(AdLogParams logParams) {
        // Base fields are filled first, and the play duration is set after them.
        super.fillLogParams(logParams);
        WeakReference<RewardContext> weakReference = this.presenterRef;
        if (weakReference == null || weakReference.get() == null) {
            long fallbackDuration = this.duration;
            // Stored duration of zero or less leaves the play duration unset. For example, a
            // handler built with duration 0 and no reward context adds only the base fields.
            if (fallbackDuration > 0) {
                logParams.setPlayDuration(fallbackDuration);
                return;
            }
            return;
        }
        // With a live reward context, its video player's current play duration is used instead of
        // the stored value, even when the stored value is positive.
        logParams.setPlayDuration(this.presenterRef.get().videoPlayer.getPlayDuration());
    }
}
