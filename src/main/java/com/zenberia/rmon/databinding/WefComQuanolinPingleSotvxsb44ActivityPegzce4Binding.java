/*
 * Turns layout wef_com_quanolin_pingle_sotvxsb44_activity_pegzce4 into a holder for its
 * LinearLayout root and its TextView tv_text_dsobwi. Both inflate overloads end in bind, which
 * finds the TextView once and keeps both views in final fields, so callers need no later
 * findViewById.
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

public final class WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDsobwi;

  private WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDsobwi) {
    this.rootView = rootView;
    this.tvTextDsobwi = tvTextDsobwi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater take layout params from it, while false stops it attaching;
    // attaching is done below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_pegzce4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set, so the
    // error names the missing view; a root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_dsobwi;
      TextView tvTextDsobwi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDsobwi == null) {
        break missingId;
      }

      return new WefComQuanolinPingleSotvxsb44ActivityPegzce4Binding((LinearLayout) rootView,
          tvTextDsobwi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
