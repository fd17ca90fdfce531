/*
 * Builds the view and player pair used for offline video. createMediaPlayerView configures a
 * DetailVideoView and binds it into a KsMediaPlayerViewImpl. createMediaPlayer accepts only such a
 * view, adapts the player it holds and wraps it in a KsMediaPlayerImpl, so a view must first be
 * created here before its player can be obtained.
 */
package com.kwad.components.core.offline.video;

import android.content.Context;
import android.view.Gravity;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.MediaPlayerAdapter;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayer;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IVideo;

import keyholder.StringDecoder;

public final class MediaPlayerFactory implements IVideo {
    @Override // com.kwad.components.offline.api.core.video.IVideo
    public final BaseKsMediaPlayerView createMediaPlayerView(Context context) {
        DetailVideoView detailVideoView = new DetailVideoView(context);
        detailVideoView.setAd(true);
        detailVideoView.setFillXY(true);
        detailVideoView.updateTextureViewGravity(Gravity.CENTER);
        detailVideoView.applyDisplay(true, 1);
        return new KsMediaPlayerViewImpl(context).bindView(detailVideoView);
    }

    @Override // com.kwad.components.offline.api.core.video.IVideo
    public final IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView ksMediaPlayerView) {
        // Any other IKsMediaPlayerView implementation, or null, fails this instanceof check and
        // ends in an IllegalArgumentException.
        if (ksMediaPlayerView instanceof KsMediaPlayerViewImpl) {
            return new KsMediaPlayerImpl().wrap(new MediaPlayerAdapter(((KsMediaPlayerViewImpl) ksMediaPlayerView).getMediaPlayer()));
        }
        throw new IllegalArgumentException(StringDecoder.decode("", ""));
    }
}
