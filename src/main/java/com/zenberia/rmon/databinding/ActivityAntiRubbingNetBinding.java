/*
 * Holds typed references to the eight required child views of the anti-rubbing-net activity
 * layout, among them a Lottie animation view and a ConstraintLayout, under a LinearLayout root.
 * inflate builds the layout and hands the root to bind, which looks up each id in turn and throws
 * on the first absent one. The private constructor is reached only from bind, so every field is
 * non-null.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;

public final class ActivityAntiRubbingNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView connectDevice;

  @NonNull
  public final TextView clickCleanup;

  private ActivityAntiRubbingNetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull ConstraintLayout constraintLayout, @NonNull TextView deviceName, @NonNull TextView connectDevice, @NonNull TextView clickCleanup) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.constraintLayout = constraintLayout;
    this.deviceName = deviceName;
    this.connectDevice = connectDevice;
    this.clickCleanup = clickCleanup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the ViewBinding hook an activity can pass to setContentView. It returns the root
    // given to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAntiRubbingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiRubbingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anti_rubbing_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiRubbingNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run from titleBarView down to click_Cleanup. If both back and title were
    // missing, only back would be reported, because the first break wins.
    missingId: {
      id = R.id.titleBarView;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.acceleration;
      LottieAnimationView acceleration = ViewBindings.findChildViewById(rootView, id);
      if (acceleration == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.connect_device;
      TextView connectDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectDevice == null) {
        break missingId;
      }

      id = R.id.click_Cleanup;
      TextView clickCleanup = ViewBindings.findChildViewById(rootView, id);
      if (clickCleanup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityAntiRubbingNetBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, constraintLayout, deviceName, connectDevice, clickCleanup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name; for example, a
    // layout without connect_device gives a message ending in ":id/connect_device".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
