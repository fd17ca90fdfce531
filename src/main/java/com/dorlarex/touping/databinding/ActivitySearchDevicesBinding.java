/*
 * Holds typed references to the twelve child views of the activity_search_devices layout,
 * including a SwipeRefreshLayout, a RecyclerView and separate device, no-device and searching
 * layouts, under a ConstraintLayout root. The inflate overloads build the view tree detached,
 * attach it to a parent only on request, and delegate to bind. bind finds each child by id, in the
 * alphabetical order of the field names, and passes them all to the private constructor. When a
 * lookup comes back null, binding stops there and a NullPointerException reports that id's
 * resource name, so later lookups are never attempted.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import decoder.StringDecoder;

public final class ActivitySearchDevicesBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final LinearLayout notDeviceLayout;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ImageView searchDeviceIcon;

  @NonNull
  public final LinearLayout searchDeviceLayout;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivitySearchDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout container, @NonNull LinearLayout deviceLayout,
      @NonNull ConstraintLayout myTitle, @NonNull LinearLayout notDeviceLayout,
      @NonNull RecyclerView rvDevices, @NonNull ImageView searchDeviceIcon,
      @NonNull LinearLayout searchDeviceLayout, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView title, @NonNull TextView tvInstructions, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.container = container;
    this.deviceLayout = deviceLayout;
    this.myTitle = myTitle;
    this.notDeviceLayout = notDeviceLayout;
    this.rvDevices = rvDevices;
    this.searchDeviceIcon = searchDeviceIcon;
    this.searchDeviceLayout = searchDeviceLayout;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.tvInstructions = tvInstructions;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that will be set as content directly, not placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout params while still
    // returning the inflated root.
    View root = inflater.inflate(R.layout.activity_search_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both container and rvDevices are absent,
    // the message names container, since it is checked first.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = rootView.findViewById(id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.notDeviceLayout;
      LinearLayout notDeviceLayout = rootView.findViewById(id);
      if (notDeviceLayout == null) {
        break missingId;
      }

      // The device list and the refresh layout that wraps it are required like every other view;
      // neither is optional here.
      id = R.id.rvDevices;
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.searchDeviceIcon;
      ImageView searchDeviceIcon = rootView.findViewById(id);
      if (searchDeviceIcon == null) {
        break missingId;
      }

      id = R.id.searchDeviceLayout;
      LinearLayout searchDeviceLayout = rootView.findViewById(id);
      if (searchDeviceLayout == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast to ConstraintLayout holds only if the layout's root
      // element is one.
      return new ActivitySearchDevicesBinding((ConstraintLayout) rootView, backImg, container,
          deviceLayout, myTitle, notDeviceLayout, rvDevices, searchDeviceIcon, searchDeviceLayout,
          srlRefresh, title, tvInstructions, view);
    }
    // id holds the last id tried, which is the one that failed, because each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
