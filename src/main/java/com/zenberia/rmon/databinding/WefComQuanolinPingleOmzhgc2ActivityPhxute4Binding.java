/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id and returns a binding, or throws, so a
 * returned binding never holds a null view.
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

public final class WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding implements ViewBinding {
  /**
   * Kept as passed to bind, so getRoot returns the very view that was inflated or bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFgdspv;

  private WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFgdspv) {
    this.rootView = rootView;
    this.tvTextFgdspv = tvTextFgdspv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching, when asked, is
    // done by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_phxute4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Set before the lookup so that after the break id still names the view that was missing.
      id = R.id.tv_text_fgdspv;
      TextView tvTextFgdspv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFgdspv == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOmzhgc2ActivityPhxute4Binding((LinearLayout) rootView, tvTextFgdspv);
    }
    // Gives the full resource name, such as com.zenberia.rmon:id/tv_text_fgdspv, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
