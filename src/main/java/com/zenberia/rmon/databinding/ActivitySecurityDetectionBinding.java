/*
 * Wraps the activity_security_detection layout by holding its thirteen views, under a LinearLayout
 * root, in final public fields. Inflating goes through inflate, which never lets LayoutInflater
 * attach the root itself and then passes the root to bind; bind can also be called on a view
 * inflated by other means. bind searches the IDs in a fixed order and only builds an instance when
 * all thirteen are present; otherwise it throws with the resource name of the first one missing.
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

public final class ActivitySecurityDetectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * A Lottie animation view; bind treats it like the plain widgets and only checks that it exists.
   */
  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView deviceName;

  /**
   * Field and ID both carry the name constraintLayout, the same as their class; this is the one
   * view with that ID, not any ConstraintLayout in the tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView connectionSpeed;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView signalStrength;

  @NonNull
  public final TextView encryptionMethod;

  @NonNull
  public final TextView macAddress;

  /**
   * Reached only from bind, which has already rejected null for every view, so the fields are
   * never null.
   */
  private ActivitySecurityDetectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull LottieAnimationView acceleration, @NonNull ImageView loading, @NonNull TextView text, @NonNull TextView deviceName, @NonNull ConstraintLayout constraintLayout, @NonNull TextView connectionSpeed, @NonNull TextView ipAddress, @NonNull TextView signalStrength, @NonNull TextView encryptionMethod, @NonNull TextView macAddress) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.acceleration = acceleration;
    this.loading = loading;
    this.text = text;
    this.deviceName = deviceName;
    this.constraintLayout = constraintLayout;
    this.connectionSpeed = connectionSpeed;
    this.ipAddress = ipAddress;
    this.signalStrength = signalStrength;
    this.encryptionMethod = encryptionMethod;
    this.macAddress = macAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_security_detection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding the failing ID. Lookups run in field order,
    // so if mac_address, the last of thirteen, is missing, twelve searches succeed before the
    // error names it.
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

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.connection_speed;
      TextView connectionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (connectionSpeed == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      TextView signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.encryption_method;
      TextView encryptionMethod = ViewBindings.findChildViewById(rootView, id);
      if (encryptionMethod == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all thirteen lookups, and throws
      // ClassCastException for any other root type.
      return new ActivitySecurityDetectionBinding((LinearLayout) rootView, titleBarView, back, title, acceleration, loading, text, deviceName, constraintLayout, connectionSpeed, ipAddress, signalStrength, encryptionMethod, macAddress);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
