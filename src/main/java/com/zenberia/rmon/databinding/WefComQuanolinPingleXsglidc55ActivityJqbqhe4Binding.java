/*
 * Gives typed access to one inflated layout: a LinearLayout root and its single TextView child,
 * tvTextOilbpi. Both inflate overloads inflate the layout and pass the root to bind, which can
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

public final class WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOilbpi;

  private WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOilbpi) {
    this.rootView = rootView;
    this.tvTextOilbpi = tvTextOilbpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the root, not the parent,
    // as the view handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_jqbqhe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.tv_text_oilbpi;
      TextView tvTextOilbpi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOilbpi == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new WefComQuanolinPingleXsglidc55ActivityJqbqhe4Binding((LinearLayout) rootView, tvTextOilbpi);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
