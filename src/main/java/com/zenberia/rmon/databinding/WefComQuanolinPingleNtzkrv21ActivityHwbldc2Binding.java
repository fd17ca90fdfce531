/*
 * Holds typed references to a layout with a LinearLayout root and a single TextView, tvTextAaycox.
 * Both inflate overloads hand the inflated tree to bind, which checks the child and then builds
 * the binding.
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

import KeyHolder.StringDecoder;

public final class WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAaycox;

  private WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAaycox) {
    this.rootView = rootView;
    this.tvTextAaycox = tvTextAaycox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to derive layout parameters. The manual attach below requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_hwbldc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup comes back null, the break jumps past the return to the throw, leaving id to
    // identify the missing child.
    missingId: {
      id = R.id.tv_text_aaycox;
      TextView tvTextAaycox = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAaycox == null) {
        break missingId;
      }

      // This cast demands a LinearLayout root. Since the constructor is private, every instance is
      // created only after this check.
      return new WefComQuanolinPingleNtzkrv21ActivityHwbldc2Binding((LinearLayout) rootView,
          tvTextAaycox);
    }
    // The missing view's resource name is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
