/*
 * Wraps one inflated layout in a typed holder for its root LinearLayout and its single TextView.
 * Both inflate overloads build the tree from the layout resource, optionally add it to a parent,
 * then pass it to bind. bind finds the TextView by id and creates the holder through the private
 * constructor. If the child is absent, bind throws a NullPointerException whose message ends with
 * the missing id's resource name.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZygsxs;

  private WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZygsxs) {
    this.rootView = rootView;
    this.tvTextZygsxs = tvTextZygsxs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_uujtvd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_zygsxs;
      TextView tvTextZygsxs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZygsxs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new WefComQuanolinPingleTiohutb45ActivityUujtvd3Binding((LinearLayout) rootView,
          tvTextZygsxs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
