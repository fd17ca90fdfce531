// Stand-in for the outside ad SDK's application-context holder.
package com.kwad.sdk.app;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public final class AppContext {
    private AppContext() {
    }

    public static Context current() {
        return ServiceProvider.getContext();
    }
}
