/*
 * Supplies the two pages of the home tab bar: a fragment for each page and a tab view showing its
 * title and icon. The fragments, titles and tabIcons collections are all indexed by the same
 * position, so they must keep the same length and order. getCount follows fragments only. Both
 * fragments are created once in the constructor and handed back unchanged on every request.
 */
package app.phone.cleaner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import codec.StringCodec;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o0o0o0.ooo00o0.oo0o00o.ui.fragment.FunctionFragment;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

public class HomeTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    public final Activity activity;
    /**
     * Index 0 belongs to HomeFragment and index 1 to FunctionFragment. A page added to fragments
     * needs an icon here as well, or getViewForTab will index past the end.
     */
    public final int[] tabIcons = new int[]{R.drawable.selector_home_tab_walk, R.drawable.selector_home_tab_task};
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles;

    public HomeTabAdapter(Activity activity, @NonNull FragmentManager fm) {
        super(fm);
        this.activity = activity;

        fragments.add(new HomeFragment());
        fragments.add(new FunctionFragment());

        // Arrays.asList returns a fixed-size list, and its order must match the order of
        // fragments.
        titles = Arrays.asList(StringCodec.decode("", ""), StringCodec.decode("", ""));
    }

    @Override
    public View getViewForTab(int i, View cacheView, ViewGroup viewGroup) {
        // A cached tab view is reused and inflation happens only when none is given. Text and icon
        // are set again in both cases, because a reused view may hold another tab's content.
        View view = cacheView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.home_tab_item, viewGroup, false);
        }

        ImageView mainImage = (ImageView) view.findViewById(R.id.tab_main_image);
        TextView tv = (TextView) view.findViewById(R.id.tab_main_text);

        tv.setText(titles.get(i));
        mainImage.setImageResource(tabIcons[i]);

        return view;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
