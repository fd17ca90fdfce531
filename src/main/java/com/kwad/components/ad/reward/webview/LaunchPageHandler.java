/*
 * Opens a page in response to a JS call. The payload's showDetail flag chooses between the reward
 * detail view shown through RewardDetailHelper and a web view activity launched for the ad
 * template. Context, template and reward context are captured at construction and all set to null
 * by onDestroy, so a call after destroy hands nulls to those helpers.
 */
package com.kwad.components.ad.reward.webview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.RewardDetailHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class LaunchPageHandler implements BridgeHandler {
    private Context mContext;
    private AdTemplate mAdTemplate;
    @Nullable
    private RewardContext presenter;

    public LaunchPageHandler(Context context, @NonNull RewardContext rewardContext) {
        this.mContext = context;
        // The template is taken from the reward context once, at construction, so a template
        // assigned to that context later is not seen here.
        this.mAdTemplate = rewardContext.mAdTemplate;
        this.presenter = rewardContext;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    private void handleLaunch(LaunchParams launchParams) {
        // True shows the detail view for the stored reward context; false launches the web page
        // for the stored template.
        if (launchParams.showDetail) {
            RewardDetailHelper.show(this.presenter);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        // Any exception is caught and only logged, whether it comes from bad JSON or from either
        // launch path. The JS side gets no error, and the bridge callback is never answered.
        try {
            JSONObject jsonObject = new JSONObject(data);
            LaunchParams launchParams = new LaunchParams();
            launchParams.parseJson(jsonObject);
            handleLaunch(launchParams);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
        this.presenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    @KsJson
    public static class LaunchParams extends JsonParsable {
        public boolean showDetail;
    }
}
