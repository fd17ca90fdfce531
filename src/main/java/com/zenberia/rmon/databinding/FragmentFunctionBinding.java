/*
 * Holds the five TextViews of the fragment_function layout, rooted in a LinearLayout, as final
 * fields. inflate creates the root without attaching it, optionally adds it to a parent, and
 * passes it to bind, which finds each ID in turn and throws naming the first one missing.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;

public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView phoneSpeed;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView safe;

  /**
   * Private; bind calls it only after all five lookups returned non-null.
   */
  private FragmentFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView phoneSpeed, @NonNull TextView electricity, @NonNull TextView temperature, @NonNull TextView safe) {
    this.rootView = rootView;
    this.title = title;
    this.phoneSpeed = phoneSpeed;
    this.electricity = electricity;
    this.temperature = temperature;
    this.safe = safe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title, phone_speed, electricity, temperature, safe; if electricity is missing
    // the third lookup breaks out with id set to it, and the last two are never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.phone_speed;
      TextView phoneSpeed = ViewBindings.findChildViewById(rootView, id);
      if (phoneSpeed == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.safe;
      TextView safe = ViewBindings.findChildViewById(rootView, id);
      if (safe == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentFunctionBinding((LinearLayout) rootView, title, phoneSpeed, electricity, temperature, safe);
    }
    // Builds the message from the resource name of the failing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
