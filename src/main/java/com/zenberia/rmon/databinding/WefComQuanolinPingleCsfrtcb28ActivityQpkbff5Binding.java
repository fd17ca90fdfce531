/*
 * Binds a layout made of a LinearLayout root and one mandatory TextView, keeping typed references
 * to both. inflate creates the tree and forwards to bind. bind resolves the TextView by id and
 * returns the binding, or throws NullPointerException when the child cannot be found.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYgwkzi;

  private WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextYgwkzi) {
    this.rootView = rootView;
    this.tvTextYgwkzi = tvTextYgwkzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches, then optionally calls addView, so the value passed to bind is the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_qpkbff5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block funnels a failed lookup to the single throw below, with id recording the
    // id that was missing.
    missingId: {
      id = R.id.tv_text_ygwkzi;
      TextView tvTextYgwkzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYgwkzi == null) {
        break missingId;
      }

      return new WefComQuanolinPingleCsfrtcb28ActivityQpkbff5Binding((LinearLayout) rootView,
          tvTextYgwkzi);
    }
    // Looking up the resource name lets the error message identify the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
