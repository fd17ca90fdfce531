/*
 * Wraps one inflated layout whose root is a LinearLayout holding a TextView. Both inflate
 * overloads build the view tree and pass it to bind, which looks up the TextView by id and either
 * builds the holder or throws an exception naming the missing id.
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

public final class WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFzfqzg;

  private WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFzfqzg) {
    this.rootView = rootView;
    this.tvTextFzfqzg = tvTextFzfqzg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // always gets the inflated tree; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_zjhhgc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_fzfqzg;
      TextView tvTextFzfqzg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFzfqzg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new WefComQuanolinPingleKfcukd3ActivityZjhhgc2Binding((LinearLayout) rootView,
          tvTextFzfqzg);
    }
    // Converts the numeric id into its resource name, so the message, which is a
    // StringDecoder.decode prefix plus that name, points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
