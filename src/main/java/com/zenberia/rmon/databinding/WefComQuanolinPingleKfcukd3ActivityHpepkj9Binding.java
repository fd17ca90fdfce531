/*
 * Holds an inflated layout's LinearLayout root and its single TextView so callers can reach them
 * directly. Both inflate overloads pass through bind, which finds the TextView by id under the
 * root and builds the binding. If the TextView is not found, bind throws NullPointerException
 * naming the missing id.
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

public final class WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCgpxyh;

  private WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCgpxyh) {
    this.rootView = rootView;
    this.tvTextCgpxyh = tvTextCgpxyh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Attaching is done just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_hpepkj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_text_cgpxyh;
      TextView tvTextCgpxyh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCgpxyh == null) {
        break missingId;
      }

      return new WefComQuanolinPingleKfcukd3ActivityHpepkj9Binding((LinearLayout) rootView,
          tvTextCgpxyh);
    }
    // The message joins the decoded prefix with the full resource name of the id that was not
    // found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
