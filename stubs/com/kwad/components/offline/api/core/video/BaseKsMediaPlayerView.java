// Stand-in for the outside ad SDK's offline-component API: the base view of a media player view.
package com.kwad.components.offline.api.core.video;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseKsMediaPlayerView extends FrameLayout implements IKsMediaPlayerView {
    public BaseKsMediaPlayerView(Context context) {
        super(context);
    }
}
