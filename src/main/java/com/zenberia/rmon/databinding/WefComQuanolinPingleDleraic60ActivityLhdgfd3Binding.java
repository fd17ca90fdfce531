/*
 * Exposes a LinearLayout root and its one TextView from a single layout resource through a small
 * immutable holder. Whether the tree comes from inflate or from an existing view passed to bind,
 * the same lookup by id checks it. That lookup either yields the holder or throws with the missing
 * resource's name.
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

public final class WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYupgjz;

  private WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYupgjz) {
    this.rootView = rootView;
    this.tvTextYupgjz = tvTextYupgjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is left to
    // addView below. With attachToParent true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dleraic60_activity_lhdgfd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, control breaks to the shared throw. There, id is turned into
      // a resource name that is appended to the exception message.
      id = R.id.tv_text_yupgjz;
      TextView tvTextYupgjz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYupgjz == null) {
        break missingId;
      }

      return new WefComQuanolinPingleDleraic60ActivityLhdgfd3Binding((LinearLayout) rootView,
          tvTextYupgjz);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
