/*
 * Binds the activity_signal_detection layout, collecting ten views below its LinearLayout root,
 * among them an InstrumentView from another package. inflate creates the root without attaching
 * it, adds it to a parent only on request and then calls bind, which checks the IDs in order and
 * throws with the name of the first one it cannot find. Fields are final and set once, so an
 * instance always refers to the views of the layout it was bound from.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;
import o0o0o0.ooo00o0.oo0o00o.ui.view.InstrumentView;

public final class ActivitySignalDetectionBinding implements ViewBinding {
  /**
   * Returned by getRoot, already cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final InstrumentView instrumentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView toConnect;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivitySignalDetectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView text, @NonNull TextView deviceName, @NonNull InstrumentView instrumentView, @NonNull TextView description, @NonNull TextView description2, @NonNull TextView toConnect, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.text = text;
    this.deviceName = deviceName;
    this.instrumentView = instrumentView;
    this.description = description;
    this.description2 = description2;
    this.toConnect = toConnect;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the inflated root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_signal_detection, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks here with id holding that ID; the remaining lookups are
    // skipped.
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

      id = R.id.instrumentView;
      // findChildViewById is generic, so the assignment casts implicitly: a view with this ID that
      // is not an InstrumentView throws ClassCastException here instead of taking the missing-ID
      // path.
      InstrumentView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.toConnect;
      TextView toConnect = ViewBindings.findChildViewById(rootView, id);
      if (toConnect == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ActivitySignalDetectionBinding((LinearLayout) rootView, titleBarView, back, title, text, deviceName, instrumentView, description, description2, toConnect, flAd);
    }
    // Turns the failing integer ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
