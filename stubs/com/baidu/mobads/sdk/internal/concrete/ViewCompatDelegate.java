// Stand-in for the Baidu ad SDK's host-side ViewCompat delegate (outside SDK): it joins the SDK's dispatcher through the
// project's bridge, as AdLifecycleProxy does.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.event.AdLifecycleProxy;

public class ViewCompatDelegate extends AdLifecycleProxy {
    public ViewCompatDelegate(IAdInterListener dispatcher) {
        attach(dispatcher);
    }
}
