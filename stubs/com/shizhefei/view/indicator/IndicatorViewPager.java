/* Stand-in for the ViewPagerIndicator library (com.shizhefei, not served by the registries): only the called members. */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A tab indicator joined to a view pager. */
public class IndicatorViewPager {

    /** The adapter of a pager of fragments that draws a view for each tab. */
    public abstract static class IndicatorFragmentPagerAdapter {
        public final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
