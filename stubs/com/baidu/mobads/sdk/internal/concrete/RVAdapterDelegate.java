// Stand-in for the Baidu ad SDK's host-side RecyclerView adapter delegate (outside SDK): it joins the SDK's dispatcher through the
// project's bridge, as AdLifecycleProxy does.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.event.AdLifecycleProxy;

public class RVAdapterDelegate extends AdLifecycleProxy {
    public RVAdapterDelegate(IAdInterListener dispatcher) {
        attach(dispatcher);
    }
}
