// Stand-in for the Baidu ad SDK's host-side ViewPager2 delegate (outside SDK): it joins the SDK's dispatcher through the
// project's bridge, as AdLifecycleProxy does.
package com.baidu.mobads.sdk.internal.concrete;

import android.content.Context;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.event.AdLifecycleProxy;

public class ViewPager2Delegate extends AdLifecycleProxy {
    public ViewPager2Delegate(IAdInterListener dispatcher, Context context) {
        attach(dispatcher);
    }
}
