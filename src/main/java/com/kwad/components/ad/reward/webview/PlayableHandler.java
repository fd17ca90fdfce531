/*
 * Forwards playable status changes to the JS side. At construction the handler registers itself on
 * the reward context's PlayableController, and each onStatusChanged passes its data to callJs.
 * onDestroy runs the base cleanup and then unregisters, so a handler that is never destroyed stays
 * registered on the controller.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;
import com.kwad.components.core.webview.tachikoma.handler.AppContext;

import keyholder.StringDecoder;

public final class PlayableHandler extends AppContext implements PlayableStatusHandler.Listener {
    @Nullable
    private PlayableController playable;

    public PlayableHandler(@NonNull RewardContext rewardContext) {
        PlayableController playableController = rewardContext.playableController;
        this.playable = playableController;
        // A reward context without a controller leaves this handler with nothing to forward, and
        // onDestroy then skips removal.
        if (playableController != null) {
            playableController.addListener(this);
        }
    }

    @Override
    public final void onStatusChanged(PlayableStatusHandler.StatusData statusData) {
        callJs(statusData);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayableController playableController = this.playable;
        if (playableController != null) {
            playableController.removeListener(this);
            // Cleared after removal, so a second onDestroy does not call removeListener again.
            this.playable = null;
        }
    }
}
