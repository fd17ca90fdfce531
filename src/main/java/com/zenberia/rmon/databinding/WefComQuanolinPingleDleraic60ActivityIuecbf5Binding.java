/*
 * Pairs a LinearLayout root with the one TextView it contains, giving callers typed field access
 * instead of repeated lookups. Inflation funnels into bind, so the id check and the root cast
 * happen on every path. A missing child is reported with its resource name, and a root that is not
 * a LinearLayout fails the cast.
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

public final class WefComQuanolinPingleDleraic60ActivityIuecbf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAbdhxe;

  private WefComQuanolinPingleDleraic60ActivityIuecbf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAbdhxe) {
    this.rootView = rootView;
    this.tvTextAbdhxe = tvTextAbdhxe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityIuecbf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityIuecbf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. A true attachToParent therefore needs
    // a non-null parent, or the call throws there.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dleraic60_activity_iuecbf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityIuecbf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_abdhxe;
      TextView tvTextAbdhxe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAbdhxe == null) {
        break missingId;
      }

      // Construction is reached only after the child was found, so both fields of a returned
      // instance are non-null.
      return new WefComQuanolinPingleDleraic60ActivityIuecbf5Binding((LinearLayout) rootView,
          tvTextAbdhxe);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
