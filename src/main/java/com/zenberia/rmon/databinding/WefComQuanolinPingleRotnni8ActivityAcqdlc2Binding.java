/*
 * Wraps a layout whose root is a LinearLayout with one TextView child that must be present. The
 * inflate overloads create the view tree and delegate to bind, which resolves the TextView by id
 * and returns a holder whose two fields never change. Callers holding an existing view can call
 * bind directly.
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

public final class WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRusswm;

  private WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRusswm) {
    this.rootView = rootView;
    this.tvTextRusswm = tvTextRusswm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can produce matching layout parameters.
    // Attachment happens in the next step when attachToParent is true, which avoids adding the
    // root twice.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rotnni8_activity_acqdlc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break jumps past the return to the throw, which appends the
    // missing id's resource name to its message. The cast to LinearLayout requires that root type,
    // or a ClassCastException results.
    missingId: {
      id = R.id.tv_text_russwm;
      TextView tvTextRusswm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRusswm == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRotnni8ActivityAcqdlc2Binding((LinearLayout) rootView,
          tvTextRusswm);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
