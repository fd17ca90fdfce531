/*
 * Holds typed references to a layout built from a LinearLayout root and one TextView. Every
 * inflate path ends in bind, which finds the TextView by id and constructs the holder, or throws a
 * NullPointerException whose message carries the missing id's resource name.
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

public final class WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOxcvuv;

  private WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOxcvuv) {
    this.rootView = rootView;
    this.tvTextOxcvuv = tvTextOxcvuv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bosvjm12_activity_oqwxge4, parent, false);
    // With attachToParent true a null parent would make addView run on null, so a parent is
    // required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_oxcvuv;
      TextView tvTextOxcvuv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOxcvuv == null) {
        break missingId;
      }

      // The bound root has to be a LinearLayout; other view types make this cast throw
      // ClassCastException.
      return new WefComQuanolinPingleBosvjm12ActivityOqwxge4Binding((LinearLayout) rootView,
          tvTextOxcvuv);
    }
    // Arrived at only after the break, so id identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
