/*
 * Turns layout wef_com_quanolin_pingle_sotvxsb44_activity_lrigqc2 into a holder for its
 * LinearLayout root and its TextView tv_text_uyjldv. Both inflate overloads end in bind, which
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

public final class WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUyjldv;

  private WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUyjldv) {
    this.rootView = rootView;
    this.tvTextUyjldv = tvTextUyjldv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater take layout params from it, while false stops it attaching;
    // attaching is done below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_lrigqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set, so the
    // error names the missing view; a root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_uyjldv;
      TextView tvTextUyjldv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUyjldv == null) {
        break missingId;
      }

      return new WefComQuanolinPingleSotvxsb44ActivityLrigqc2Binding((LinearLayout) rootView,
          tvTextUyjldv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
