/*
 * Exposes the LinearLayout root and its single TextView from one layout resource, both fixed at
 * construction. Whether a caller inflates or binds an existing tree, bind does the lookup of the
 * TextView id and either returns a binding or throws with that id's resource name.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNomkdz;

  private WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNomkdz) {
    this.rootView = rootView;
    this.tvTextNomkdz = tvTextNomkdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, attaching comes from addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_cbcrne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup past the return to the throw, with id still holding
    // the failed id.
    missingId: {
      id = R.id.tv_text_nomkdz;
      TextView tvTextNomkdz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNomkdz == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new WefComQuanolinPingleNyhzrgb32ActivityCbcrne4Binding((LinearLayout) rootView,
          tvTextNomkdz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix joined with the resource name from the line above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
