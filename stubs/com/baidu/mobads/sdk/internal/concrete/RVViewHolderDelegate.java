// Stand-in for the Baidu ad SDK's host-side RecyclerView view holder delegate (outside SDK): it joins the SDK's dispatcher through the
// project's bridge, as AdLifecycleProxy does.
package com.baidu.mobads.sdk.internal.concrete;

import android.view.View;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.event.AdLifecycleProxy;

public class RVViewHolderDelegate extends AdLifecycleProxy {
    public RVViewHolderDelegate(IAdInterListener dispatcher, View itemView) {
        attach(dispatcher);
    }
}
