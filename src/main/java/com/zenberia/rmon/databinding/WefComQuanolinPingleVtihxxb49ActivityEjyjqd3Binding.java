/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView, tvTextZsptsn.
 * Both inflate overloads inflate the layout unattached, optionally add it to a parent, and pass
 * the root to bind. bind looks up the child by id and throws if it is missing.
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

public final class WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZsptsn;

  private WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZsptsn) {
    this.rootView = rootView;
    this.tvTextZsptsn = tvTextZsptsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Attaching is then done by hand
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vtihxxb49_activity_ejyjqd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_zsptsn;
      TextView tvTextZsptsn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZsptsn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComQuanolinPingleVtihxxb49ActivityEjyjqd3Binding((LinearLayout) rootView,
          tvTextZsptsn);
    }
    // Turns the id that was not found into its resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
