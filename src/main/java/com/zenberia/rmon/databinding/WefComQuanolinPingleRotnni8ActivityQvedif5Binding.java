/*
 * Binds a layout with a LinearLayout root and exactly one TextView it depends on, keeping both in
 * final fields. The two inflate overloads inflate and optionally attach the root, then defer to
 * bind. bind performs the id lookup, builds the holder, or throws when the child is missing.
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

public final class WefComQuanolinPingleRotnni8ActivityQvedif5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXgbunq;

  private WefComQuanolinPingleRotnni8ActivityQvedif5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXgbunq) {
    this.rootView = rootView;
    this.tvTextXgbunq = tvTextXgbunq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityQvedif5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityQvedif5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent allows the inflater to generate its layout parameters. Attachment stays
    // manual and conditional, so a root is added to the parent only once.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rotnni8_activity_qvedif5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRotnni8ActivityQvedif5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled break jumps over the constructor when the TextView is not found. The method then
    // throws with a message ending in the id's resource name. Because the cast is unchecked, the
    // root must be a LinearLayout.
    missingId: {
      id = R.id.tv_text_xgbunq;
      TextView tvTextXgbunq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXgbunq == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRotnni8ActivityQvedif5Binding((LinearLayout) rootView,
          tvTextXgbunq);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
