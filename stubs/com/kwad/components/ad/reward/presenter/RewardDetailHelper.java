// Stand-in for the outside ad SDK's reward detail page: marks it shown on the reward page's state.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardContext;

public final class RewardDetailHelper {
    private RewardDetailHelper() {
    }

    public static void show(RewardContext context) {
        if (context != null) {
            context.detailShown = true;
        }
    }
}
