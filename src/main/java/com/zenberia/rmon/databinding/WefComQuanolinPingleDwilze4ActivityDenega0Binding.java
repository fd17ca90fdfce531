/*
 * Binds a layout made of a LinearLayout root and one TextView to final fields set once in a
 * private constructor. Both inflate overloads end in bind, which finds the TextView, casts the
 * root and returns the binding, or throws when the TextView is missing.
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

import textcodec.StringDecoder;

public final class WefComQuanolinPingleDwilze4ActivityDenega0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAqioqv;

  private WefComQuanolinPingleDwilze4ActivityDenega0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAqioqv) {
    this.rootView = rootView;
    this.tvTextAqioqv = tvTextAqioqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDwilze4ActivityDenega0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result stays detached until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDwilze4ActivityDenega0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dwilze4_activity_denega0, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDwilze4ActivityDenega0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_aqioqv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after the TextView is found, so a missing TextView is reported
      // before a wrong root type would be.
      return new WefComQuanolinPingleDwilze4ActivityDenega0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
