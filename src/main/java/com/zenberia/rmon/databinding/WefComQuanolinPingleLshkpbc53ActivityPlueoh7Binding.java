/*
 * Binds the layout wef_com_quanolin_pingle_lshkpbc53_activity_plueoh7 to a typed object holding
 * its LinearLayout root and one TextView; both inflate overloads funnel into bind, which performs
 * the only id lookup.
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

import KeyHolder.StringDecoder;

public final class WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind from R.id.tv_text_qjqibr, and the constructor is private, so no instance
   * exists without this view.
   */
  @NonNull
  public final TextView tvTextQjqibr;

  private WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQjqibr) {
    this.rootView = rootView;
    this.tvTextQjqibr = tvTextQjqibr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the right view; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_plueoh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.tv_text_qjqibr;
      TextView tvTextQjqibr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQjqibr == null) {
        break missingId;
      }

      return new WefComQuanolinPingleLshkpbc53ActivityPlueoh7Binding((LinearLayout) rootView,
          tvTextQjqibr);
    }
    // Converts the int id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
