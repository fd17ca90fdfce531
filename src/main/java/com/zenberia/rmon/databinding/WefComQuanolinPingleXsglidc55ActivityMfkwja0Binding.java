/*
 * Gives typed access to one inflated layout: a LinearLayout root and its single TextView child,
 * tvTextPqtnor. Both inflate overloads inflate the layout and pass the root to bind, which can
 * also take a view inflated elsewhere. bind finds the text view by id and throws if it is absent.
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

import f4.StringDecoder;

public final class WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPqtnor;

  private WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPqtnor) {
    this.rootView = rootView;
    this.tvTextPqtnor = tvTextPqtnor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the root, not the parent,
    // as the view handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_mfkwja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.tv_text_pqtnor;
      TextView tvTextPqtnor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPqtnor == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new WefComQuanolinPingleXsglidc55ActivityMfkwja0Binding((LinearLayout) rootView, tvTextPqtnor);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
