/*
 * Keeps typed references to a LinearLayout root and its only TextView, so callers reach the text
 * view through a field. Inflation through either overload always ends in bind, which searches the
 * root for the child id. bind returns a new holder on success and throws a NullPointerException
 * carrying the resource name on failure.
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

public final class WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIezgnv;

  private WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIezgnv) {
    this.rootView = rootView;
    this.tvTextIezgnv = tvTextIezgnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation, rather than letting the inflater attach it, keeps one
    // attach path. That path requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dleraic60_activity_nuhzsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block separates success, which returns from inside, from the missing-child case,
    // which falls through to the throw with id still set.
    missingId: {
      id = R.id.tv_text_iezgnv;
      TextView tvTextIezgnv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIezgnv == null) {
        break missingId;
      }

      return new WefComQuanolinPingleDleraic60ActivityNuhzsa0Binding((LinearLayout) rootView,
          tvTextIezgnv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
