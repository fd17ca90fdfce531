/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, and exposes both as
 * final fields. Both inflate overloads end in bind, which finds the TextView by id and either
 * builds the binding or throws. The constructor is private and only bind calls it, so any instance
 * holds non-null views.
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

public final class WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNlydcl;

  private WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNlydcl) {
    this.rootView = rootView;
    this.tvTextNlydcl = tvTextNlydcl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_xpzgji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nlydcl;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleOfddnw22ActivityXpzgji8Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's full name in package:type/entry form, here ending in
    // tv_text_nlydcl.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
