/*
 * Wraps one inflated layout, a LinearLayout root with one mandatory text view, in a typed object.
 * Inflation always ends in bind, which resolves the text view by id and builds the binding, or
 * throws an exception naming the id when that view is absent.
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

public final class WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDlozsn;

  private WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDlozsn) {
    this.rootView = rootView;
    this.tvTextDlozsn = tvTextDlozsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout parameters but left detached; the following check
    // attaches it and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_jrehhc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding bind(@NonNull View rootView) {
    int id;
    // If the view is not found, breaking from this block skips the constructor call and leads
    // straight to the throw with id unchanged.
    missingId: {
      id = R.id.tv_text_dlozsn;
      TextView tvTextDlozsn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDlozsn == null) {
        break missingId;
      }

      // The root passed in has to be a LinearLayout or this cast throws.
      return new WefComQuanolinPingleOfddnw22ActivityJrehhc2Binding((LinearLayout) rootView,
          tvTextDlozsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
