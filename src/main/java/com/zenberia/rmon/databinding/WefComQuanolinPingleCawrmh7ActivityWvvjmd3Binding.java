/*
 * Wraps one inflated layout made of a LinearLayout root and a single TextView, which is exposed as
 * a field. Callers inflate a new tree or bind an existing one, and both paths end in bind. bind
 * looks up the TextView by id and throws with the id's resource name if that view is absent.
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

public final class WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNwmmyb;

  private WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNwmmyb) {
    this.rootView = rootView;
    this.tvTextNwmmyb = tvTextNwmmyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent to get fitting layout params, but it is not attached to
    // it. The optional attachment happens in the next statement.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cawrmh7_activity_wvvjmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a binding or by breaking out on a null lookup. The throw
    // after it handles only the second case, using the id kept here.
    missingId: {
      id = R.id.tv_text_nwmmyb;
      TextView tvTextNwmmyb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNwmmyb == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new WefComQuanolinPingleCawrmh7ActivityWvvjmd3Binding((LinearLayout) rootView, tvTextNwmmyb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of id is appended to the message, so a layout missing this view fails with
    // a message that names it.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
