/*
 * Provides a typed handle on a LinearLayout-rooted layout with one TextView. inflate creates the
 * views and passes them on. bind finds the TextView by id under the given root, casts the root and
 * wraps both. bind can therefore also be called on a view tree inflated elsewhere, as long as it
 * has the same shape.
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

import decoder.StringDecoder;

public final class WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the view directly and it cannot be replaced after
   * construction.
   */
  @NonNull
  public final TextView tvTextPbblzw;

  private WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPbblzw) {
    this.rootView = rootView;
    this.tvTextPbblzw = tvTextPbblzw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_qmzwhd3, parent, false);
    // Attaching is optional; with false, placing getRoot() in the view hierarchy is left to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_pbblzw;
      TextView tvTextPbblzw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPbblzw == null) {
        break missingId;
      }

      // The cast runs only after the lookup has succeeded, so a missing TextView is reported
      // before a wrong root type would be.
      return new WefComQuanolinPinglePzjqqpc67ActivityQmzwhd3Binding((LinearLayout) rootView,
          tvTextPbblzw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
