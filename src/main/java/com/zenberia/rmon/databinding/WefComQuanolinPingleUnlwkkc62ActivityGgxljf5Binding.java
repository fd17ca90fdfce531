/*
 * Binds a single-TextView layout whose root is a LinearLayout to typed fields. Data flows from the
 * layout resource through inflate, which builds a detached tree and optionally adds it to a
 * parent, into bind. bind checks that the TextView exists under the root before constructing the
 * holder. A missing view makes bind throw with the view's resource name.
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

public final class WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMikzaj;

  private WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMikzaj) {
    this.rootView = rootView;
    this.tvTextMikzaj = tvTextMikzaj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the layout's root, whereas attaching during
    // inflation would return the parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_ggxljf5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_mikzaj;
      TextView tvTextMikzaj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMikzaj == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new WefComQuanolinPingleUnlwkkc62ActivityGgxljf5Binding((LinearLayout) rootView,
          tvTextMikzaj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
