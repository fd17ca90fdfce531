/*
 * Binds one layout, a LinearLayout root plus one TextView, to typed fields. The one-argument
 * inflate defers to the three-argument one, which inflates and hands the root to bind; bind either
 * finds the TextView and builds the holder or throws for the missing id.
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

public final class WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTebijn;

  private WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTebijn) {
    this.rootView = rootView;
    this.tvTextTebijn = tvTextTebijn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the result the inflated root rather than the parent;
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_jjwlaf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_tebijn;
      TextView tvTextTebijn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTebijn == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new WefComQuanolinPingleKumsuq16ActivityJjwlaf5Binding((LinearLayout) rootView,
          tvTextTebijn);
    }
    // The message combines the StringDecoder.decode prefix with the missing view's resource name,
    // taken from the id that was set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
