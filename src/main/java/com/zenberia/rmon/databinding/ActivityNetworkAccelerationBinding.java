/*
 * Binds the network-acceleration activity layout. It holds nine required children as public final
 * fields beside the LinearLayout root: a title bar, back button and title, a Lottie animation, a
 * device-name text and four loading image views. inflate creates the tree and delegates to bind,
 * which looks up each id in order. It fails fast with a NullPointerException naming the first
 * missing view, so a returned binding is always complete.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;

public final class ActivityNetworkAccelerationBinding implements ViewBinding {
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
  public final TextView deviceName;

  /**
   * The four loading images are plain ImageView references; this class sets no state on them.
   */
  @NonNull
  public final ImageView loading1;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView loading4;

  private ActivityNetworkAccelerationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull TextView deviceName, @NonNull ImageView loading1, @NonNull ImageView loading2, @NonNull ImageView loading3, @NonNull ImageView loading4) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.deviceName = deviceName;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout is inflated detached, and the optional parent only
    // shapes the root's layout params. The later addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network_acceleration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkAccelerationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id on the failed lookup. With nine views in order, a layout lacking
    // loading2 and loading4 reports loading2.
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

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.loading1;
      ImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading2;
      ImageView loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      ImageView loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.loading4;
      ImageView loading4 = ViewBindings.findChildViewById(rootView, id);
      if (loading4 == null) {
        break missingId;
      }

      // Every lookup has succeeded. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityNetworkAccelerationBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, deviceName, loading1, loading2, loading3, loading4);
    }
    // Resolves the numeric id to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
