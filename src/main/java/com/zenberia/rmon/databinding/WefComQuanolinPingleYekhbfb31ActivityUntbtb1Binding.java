/*
 * Binds a layout with a LinearLayout root and one TextView child, giving callers typed access to
 * both. The inflate overloads create the view and hand it to bind, which finds the child by id and
 * then either builds the binding or throws an exception naming the absent id.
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

import util.StringDecoder;

public final class WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZhhexw;

  private WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZhhexw) {
    this.rootView = rootView;
    this.tvTextZhhexw = tvTextZhhexw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, so bind gets the right view; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yekhbfb31_activity_untbtb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zhhexw;
      TextView tvTextZhhexw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZhhexw == null) {
        break missingId;
      }

      return new WefComQuanolinPingleYekhbfb31ActivityUntbtb1Binding((LinearLayout) rootView,
          tvTextZhhexw);
    }
    // This is reached only through the break above, and the exception message ends with the
    // resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
