/*
 * Turns layout wef_com_quanolin_pingle_rotnni8_activity_xrdypj9 into a holder for its LinearLayout
 * root and its TextView tv_text_vgqkmt. Both inflate overloads end in bind, which finds the
 * TextView once and keeps both views in final fields, so callers need no later findViewById.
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

public final class WefComQuanolinPingleRotnni8ActivityXrdypj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVgqkmt;

  private WefComQuanolinPingleRotnni8ActivityXrdypj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVgqkmt) {
    this.rootView = rootView;
    this.tvTextVgqkmt = tvTextVgqkmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityXrdypj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityXrdypj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater take layout params from it, while false stops it attaching;
    // attaching is done below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rotnni8_activity_xrdypj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityXrdypj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set, so the
    // error names the missing view; a root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_vgqkmt;
      TextView tvTextVgqkmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVgqkmt == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRotnni8ActivityXrdypj9Binding((LinearLayout) rootView,
          tvTextVgqkmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
