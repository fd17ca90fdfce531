/*
 * Gives typed access to one layout whose root is a LinearLayout holding the TextView tvTextYgwazg.
 * Both inflate overloads build the view tree and pass it to bind, which finds the child by ID and
 * returns a binding or throws.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYgwazg;

  private WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYgwazg) {
    this.rootView = rootView;
    this.tvTextYgwazg = tvTextYgwazg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching happens in the
    // next step, so passing true also needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_ltnzqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding bind(@NonNull View rootView) {
    int id;
    // If the child lookup returns null, break leaves this labeled block, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.tv_text_ygwazg;
      TextView tvTextYgwazg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYgwazg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new WefComQuanolinPingleMblrnhc59ActivityLtnzqb1Binding((LinearLayout) rootView,
          tvTextYgwazg);
    }
    // The error reports the missing ID by its resource name, appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
