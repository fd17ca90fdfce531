// Stand-in for the outside ad SDK's ad-click bridge handler: the page asks for an ad action, the handler
// fills the log parameters and reports the action for the bridge's ad.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONObject;

public class AdActionHandler implements BridgeHandler {
    protected final JsBridgeContext bridgeContext;

    public AdActionHandler(JsBridgeContext bridgeContext) {
        this.bridgeContext = bridgeContext;
    }

    @Override
    public String getKey() {
        return "adAction";
    }

    @Override
    public void handleJsCall(String data, BridgeCallback callback) {
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            json = new JSONObject();
        }
        handleAction(new ActionData(json.optInt("actionType"), json.optString("payload")));
    }

    public void handleAction(ActionData actionData) {
        AdLogParams logParams = new AdLogParams();
        fillLogParams(logParams);
        reportAction(true, bridgeContext.mAdTemplate, null, logParams);
    }

    public void reportAction(boolean flag, AdTemplate adTemplate, JSONObject extra, AdLogParams logParams) {
    }

    public void fillLogParams(AdLogParams logParams) {
    }

    @Override
    public void onDestroy() {
    }

    public static class ActionData {
        private final int actionType;
        private final String payload;

        public ActionData(int actionType, String payload) {
            this.actionType = actionType;
            this.payload = payload;
        }

        public int getActionType() {
            return actionType;
        }

        public String getPayload() {
            return payload;
        }
    }
}
