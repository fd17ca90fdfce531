/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id and returns a binding, or throws, so a
 * returned binding never holds a null view.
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

public final class WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWkmarc;

  /**
   * Private, so bind is the only way to build one and both views are always already found.
   */
  private WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWkmarc) {
    this.rootView = rootView;
    this.tvTextWkmarc = tvTextWkmarc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only uses parent for layout params; attachment is left to addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_uedqfi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Assigned first so the error path after the break can still report this id.
      id = R.id.tv_text_wkmarc;
      TextView tvTextWkmarc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWkmarc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOmzhgc2ActivityUedqfi8Binding((LinearLayout) rootView, tvTextWkmarc);
    }
    // Turns the id into its full name, such as com.zenberia.rmon:id/tv_text_wkmarc, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
