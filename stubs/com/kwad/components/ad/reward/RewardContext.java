// Stand-in for the outside ad SDK's reward-page state: the ad being shown and whether its detail page is up.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardContext {
    public AdTemplate mAdTemplate;
    public boolean detailShown;
}
