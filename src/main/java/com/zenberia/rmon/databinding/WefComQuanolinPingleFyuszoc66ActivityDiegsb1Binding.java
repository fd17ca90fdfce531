/*
 * Wraps an inflated layout whose root LinearLayout holds one TextView, exposed as tvTextZoxyie.
 * Both inflate overloads end in bind, which finds that TextView by id and builds the instance.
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

import util.KeyHolder.StringDecoder;

public final class WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZoxyie;

  private WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZoxyie) {
    this.rootView = rootView;
    this.tvTextZoxyie = tvTextZoxyie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching happens just below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_diegsb1, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the throw, and id still holds the lookup
    // that failed.
    missingId: {
      id = R.id.tv_text_zoxyie;
      TextView tvTextZoxyie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZoxyie == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleFyuszoc66ActivityDiegsb1Binding((LinearLayout) rootView,
          tvTextZoxyie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
