/*
 * Exposes a LinearLayout-rooted layout and its single TextView through final fields. Both inflate
 * overloads inflate the layout resource and route the root through bind, which finds the child
 * once by id and either returns a wrapper or throws.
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

import util.StringDecoder;

public final class WefComQuanolinPingleTiohutb45ActivityRjkave4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the id tv_text_yzgwtk by bind; non-null for any constructed wrapper.
   */
  @NonNull
  public final TextView tvTextYzgwtk;

  private WefComQuanolinPingleTiohutb45ActivityRjkave4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYzgwtk) {
    this.rootView = rootView;
    this.tvTextYzgwtk = tvTextYzgwtk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRjkave4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRjkave4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root, fitted with layout params
    // from the parent, rather than attaching it. Attachment is then done by addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_rjkave4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityRjkave4Binding bind(@NonNull View rootView) {
    int id;
    // A null child triggers the break, skipping the return and reaching the throw; a
    // non-LinearLayout root fails at the cast.
    missingId: {
      id = R.id.tv_text_yzgwtk;
      TextView tvTextYzgwtk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYzgwtk == null) {
        break missingId;
      }

      return new WefComQuanolinPingleTiohutb45ActivityRjkave4Binding((LinearLayout) rootView,
          tvTextYzgwtk);
    }
    // The exception text ends with the full resource name of the unresolved id.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
