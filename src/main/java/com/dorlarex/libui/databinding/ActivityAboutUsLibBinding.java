/*
 * View binding for the activity_about_us_lib layout. inflate builds the layout and hands its root
 * to bind, which finds each child by id and returns an object holding typed references to them. If
 * any expected view is absent, bind throws a NullPointerException naming that resource instead of
 * returning a partly filled binding.
 */
package com.dorlarex.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.libui.R;

import strings.StringDecoder;

public final class ActivityAboutUsLibBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView holder;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final ImageView sethWifiHouseImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versioncode;

  @NonNull
  public final View view;

  private ActivityAboutUsLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView holder, @NonNull ConstraintLayout myTitle,
      @NonNull ImageView sethWifiHouseImg, @NonNull TextView title, @NonNull TextView versioncode,
      @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.holder = holder;
    this.myTitle = myTitle;
    this.sethWifiHouseImg = sethWifiHouseImg;
    this.title = title;
    this.versioncode = versioncode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so parent serves only for
    // layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLibBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are looked up in a fixed order and only the first missing one is reported. For
    // example, a layout lacking seth_wifi_house_img breaks out with id equal to
    // R.id.seth_wifi_house_img.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.holder;
      CardView holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.seth_wifi_house_img;
      ImageView sethWifiHouseImg = rootView.findViewById(id);
      if (sethWifiHouseImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versioncode;
      TextView versioncode = rootView.findViewById(id);
      if (versioncode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityAboutUsLibBinding((ConstraintLayout) rootView, backImg, holder, myTitle,
          sethWifiHouseImg, title, versioncode, view);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
