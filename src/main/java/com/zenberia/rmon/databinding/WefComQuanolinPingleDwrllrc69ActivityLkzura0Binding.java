/*
 * Inflates or wraps the view tree of layout wef_com_quanolin_pingle_dwrllrc69_activity_lkzura0 and
 * keeps typed references to the LinearLayout root and a single TextView. Both inflate overloads
 * route through bind, which finds the TextView by id beneath the root, then either constructs the
 * holder or throws with the missing id's resource name.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only by bind from id tv_text_nknrmu, never null once the binding exists.
   */
  @NonNull
  public final TextView tvTextNknrmu;

  private WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNknrmu) {
    this.rootView = rootView;
    this.tvTextNknrmu = tvTextNknrmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params, and attaching is done separately below;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_lkzura0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_nknrmu;
      TextView tvTextNknrmu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNknrmu == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException.
      return new WefComQuanolinPingleDwrllrc69ActivityLkzura0Binding((LinearLayout) rootView,
          tvTextNknrmu);
    }
    // The resource name of the id, not the raw int, goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
