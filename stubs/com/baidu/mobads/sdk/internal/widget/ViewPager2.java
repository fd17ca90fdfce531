// Stand-in for the Baidu ad SDK's ViewPager2 widget (outside SDK): only its class literal is used.
package com.baidu.mobads.sdk.internal.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }
}
