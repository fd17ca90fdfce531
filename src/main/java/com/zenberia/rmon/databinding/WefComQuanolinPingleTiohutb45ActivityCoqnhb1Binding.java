/*
 * Holds an inflated layout rooted in a LinearLayout and its single TextView, so the view is found
 * once by id rather than on each use. Both inflate overloads inflate the layout and pass the root
 * to bind, which returns the wrapper or throws NullPointerException.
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

public final class WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the id tv_text_jrbwbt in bind, so it is non-null for every instance.
   */
  @NonNull
  public final TextView tvTextJrbwbt;

  private WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJrbwbt) {
    this.rootView = rootView;
    this.tvTextJrbwbt = tvTextJrbwbt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the inflater from attaching, so the
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_coqnhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding bind(@NonNull View rootView) {
    int id;
    // The break skips construction when the child is absent. The cast to LinearLayout throws if
    // the root has another type.
    missingId: {
      id = R.id.tv_text_jrbwbt;
      TextView tvTextJrbwbt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJrbwbt == null) {
        break missingId;
      }

      return new WefComQuanolinPingleTiohutb45ActivityCoqnhb1Binding((LinearLayout) rootView,
          tvTextJrbwbt);
    }
    // The full resource name of the unresolved id is appended to form the exception message.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
