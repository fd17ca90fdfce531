// Stand-in for the outside ad SDK's reward-page action report: it keeps each report where the SDK would
// send it to its ad-log server.
package com.kwad.components.ad.reward.contentview;

import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RewardActionReporter {
    public static final List<AdLogParams> REPORTED = new ArrayList<>();

    private RewardActionReporter() {
    }

    public static synchronized void report(boolean click, AdTemplate adTemplate, JSONObject extra, AdLogParams logParams) {
        REPORTED.add(logParams);
    }
}
