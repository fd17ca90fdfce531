/*
 * Exposes the LinearLayout root and one TextView of an inflated layout as typed fields. Both
 * inflate variants route the inflated root into bind, which searches it for the TextView id and
 * either constructs the holder or throws naming that id.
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

public final class WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCwjuiy;

  private WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCwjuiy) {
    this.rootView = rootView;
    this.tvTextCwjuiy = tvTextCwjuiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only layout parameters; leaving attachToRoot false makes inflate
    // return the layout root, and a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_nmttkg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cwjuiy;
      TextView tvTextCwjuiy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCwjuiy == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new WefComQuanolinPingleKumsuq16ActivityNmttkg6Binding((LinearLayout) rootView,
          tvTextCwjuiy);
    }
    // After the break, id still holds the looked-up id, whose resource name is appended to the
    // StringDecoder.decode prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
