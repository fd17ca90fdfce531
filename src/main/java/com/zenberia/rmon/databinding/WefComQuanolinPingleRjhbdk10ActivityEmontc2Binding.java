/*
 * Gives typed access to one layout's root LinearLayout and its single TextView, tvTextRknluc. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the TextView and
 * builds the instance; bind alone wraps a tree inflated elsewhere.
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

import KeyHolder.StringDecoder;

public final class WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRknluc;

  private WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRknluc) {
    this.rootView = rootView;
    this.tvTextRknluc = tvTextRknluc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view; the add happens
    // only below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rjhbdk10_activity_emontc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the error path, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.tv_text_rknluc;
      TextView tvTextRknluc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRknluc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WefComQuanolinPingleRjhbdk10ActivityEmontc2Binding((LinearLayout) rootView,
          tvTextRknluc);
    }
    // The exception message ends with the readable resource name instead of the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
