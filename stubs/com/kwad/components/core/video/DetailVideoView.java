// Stand-in for the outside ad SDK's video view: a texture view in a frame, with the display options the
// ad player sets.
package com.kwad.components.core.video;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class DetailVideoView extends FrameLayout {
    public final TextureView textureView;
    public boolean ad;
    public boolean fillXY;
    public boolean forceDisplay;
    public int displayType;

    public DetailVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setFillXY(boolean fillXY) {
        this.fillXY = fillXY;
    }

    public void updateTextureViewGravity(int gravity) {
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        params.gravity = gravity;
        textureView.setLayoutParams(params);
    }

    public void applyDisplay(boolean force, int type) {
        this.forceDisplay = force;
        this.displayType = type;
    }
}
