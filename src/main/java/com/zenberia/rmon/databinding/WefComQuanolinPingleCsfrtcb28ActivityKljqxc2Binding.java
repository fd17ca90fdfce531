/*
 * Wraps a layout with a LinearLayout root and a single required TextView so callers get both views
 * typed. inflate builds the tree and calls bind. bind locates the TextView by id and either
 * returns the binding or throws NullPointerException naming the missing id.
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

public final class WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVlmizc;

  private WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextVlmizc) {
    this.rootView = rootView;
    this.tvTextVlmizc = tvTextVlmizc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view manually means the result is the inflated root,
    // never the parent. When attachToParent is true, parent cannot be null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_kljqxc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding bind(@NonNull View rootView) {
    int id;
    // The label gives a missing child one exit to the throw below, with id left at the id that was
    // not found.
    missingId: {
      id = R.id.tv_text_vlmizc;
      TextView tvTextVlmizc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVlmizc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleCsfrtcb28ActivityKljqxc2Binding((LinearLayout) rootView,
          tvTextVlmizc);
    }
    // The numeric id is turned into its resource name so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
