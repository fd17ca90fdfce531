// Stand-in for the outside ad SDK's landing-page activity (a screen of that SDK): records the ad whose page was asked for.
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdWebViewActivityProxy {
    public static AdTemplate lastLaunched;

    private AdWebViewActivityProxy() {
    }

    public static void launch(Context context, AdTemplate template) {
        lastLaunched = template;
    }
}
