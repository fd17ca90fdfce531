/*
 * Wraps a layout consisting of a LinearLayout root and one TextView in typed fields. The inflate
 * overloads create the tree and pass its root to bind, which finds the TextView by id and returns
 * the holder, or throws an exception carrying the missing id's resource name.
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

public final class WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVslxeo;

  private WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVslxeo) {
    this.rootView = rootView;
    this.tvTextVslxeo = tvTextVslxeo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; the separate
    // addView step means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_vxcqrb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vslxeo;
      TextView tvTextVslxeo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVslxeo == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleKumsuq16ActivityVxcqrb1Binding((LinearLayout) rootView,
          tvTextVslxeo);
    }
    // Builds the error text from the StringDecoder.decode prefix and the resource name of the id
    // that the lookup did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
