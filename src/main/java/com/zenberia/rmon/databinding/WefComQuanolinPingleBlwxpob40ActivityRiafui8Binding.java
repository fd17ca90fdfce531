/*
 * Binds a layout with a LinearLayout root and a single TextView to final fields for typed access.
 * The inflate overloads pass the inflated view to bind, which finds the TextView by its id and
 * constructs the holder, or throws a NullPointerException that names the missing resource.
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

public final class WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGmytkz;

  private WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGmytkz) {
    this.rootView = rootView;
    this.tvTextGmytkz = tvTextGmytkz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_riafui8, parent, false);
    // Attaching requires a non-null parent; a null parent with true here ends in addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gmytkz;
      TextView tvTextGmytkz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGmytkz == null) {
        break missingId;
      }

      // The root handed to bind has to be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleBlwxpob40ActivityRiafui8Binding((LinearLayout) rootView,
          tvTextGmytkz);
    }
    // Control arrives here only through the break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
