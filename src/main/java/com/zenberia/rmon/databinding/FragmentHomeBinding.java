/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, by finding its eight views and
 * storing them in final fields. inflate funnels into bind, which looks up the IDs one after
 * another and throws with the first missing one's resource name, so an instance always has all
 * eight views. getRoot and the stored root are typed as NestedScrollView, matching the cast bind
 * applies.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;
import com.zenberia.rmon.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; bind casts the passed view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView appSetting;

  @NonNull
  public final Banner banner;

  /**
   * fucRecyclerView and wifiRecyclerView are only found, not configured; bind sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView fucRecyclerView;

  @NonNull
  public final TextView signalCheck;

  @NonNull
  public final TextView safeCen;

  @NonNull
  public final RecyclerView wifiRecyclerView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Private; called from bind once all eight views are present.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView appName, @NonNull ImageView appSetting, @NonNull Banner banner, @NonNull RecyclerView fucRecyclerView, @NonNull TextView signalCheck, @NonNull TextView safeCen, @NonNull RecyclerView wifiRecyclerView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.appName = appName;
    this.appSetting = appSetting;
    this.banner = banner;
    this.fucRecyclerView = fucRecyclerView;
    this.signalCheck = signalCheck;
    this.safeCen = safeCen;
    this.wifiRecyclerView = wifiRecyclerView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NestedScrollView root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding by hand needs a non-null parent whenever attachToParent is true, or
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A NestedScrollView holds one direct child, so these views sit deeper; findChildViewById
    // searches each child's subtree, so depth does not matter. The first null result breaks out
    // with id set to it; ad_container, the eighth and last, is only searched after seven
    // successes.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_setting;
      ImageView appSetting = ViewBindings.findChildViewById(rootView, id);
      if (appSetting == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fuc_recycler_view;
      RecyclerView fucRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fucRecyclerView == null) {
        break missingId;
      }

      id = R.id.signal_check;
      TextView signalCheck = ViewBindings.findChildViewById(rootView, id);
      if (signalCheck == null) {
        break missingId;
      }

      id = R.id.safe_cen;
      TextView safeCen = ViewBindings.findChildViewById(rootView, id);
      if (safeCen == null) {
        break missingId;
      }

      id = R.id.wifi_recycler_view;
      RecyclerView wifiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wifiRecyclerView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, appName, appSetting, banner, fucRecyclerView, signalCheck, safeCen, wifiRecyclerView, adContainer);
    }
    // getResourceName maps the failing ID to a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
