/*
 * Builds a view binding for a layout whose root is a LinearLayout and holds one TextView, kept in
 * tvTextItiroc. The one-argument inflate delegates to the three-argument one, which inflates and
 * then calls bind to look up the TextView and store both views.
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

public final class WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextItiroc;

  private WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextItiroc) {
    this.rootView = rootView;
    this.tvTextItiroc = tvTextItiroc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are generated, and attachment is left to
    // addView below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_zdqudj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_itiroc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, otherwise a ClassCastException is thrown
      // instead of returning.
      return new WefComQuanolinPingleBcilnyb50ActivityZdqudj9Binding((LinearLayout) rootView, textView);
    }
    // Reached only when the TextView lookup returned null, and the resource name of that id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
