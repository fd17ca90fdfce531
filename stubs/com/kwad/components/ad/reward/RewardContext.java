// Stand-in for the outside ad SDK's reward-page state: the ad being shown, whether its detail page is up, its
// playable, its video's play time and the page it jumped to.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardContext {
    public AdTemplate mAdTemplate;
    public boolean detailShown;
    public com.kwad.components.core.playable.PlayableController playableController;
    public final VideoPlayer videoPlayer = new VideoPlayer();
    public String currentPageId;

    public void jumpToPage(String pageId) {
        currentPageId = pageId;
    }

    /** The reward video's player state: how long it has played. */
    public static class VideoPlayer {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }
}
