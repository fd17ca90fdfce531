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

public final class WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDptxfw;

  private WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDptxfw) {
    this.rootView = rootView;
    this.tvTextDptxfw = tvTextDptxfw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Attaching is done just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_iyikqe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_text_dptxfw;
      TextView tvTextDptxfw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDptxfw == null) {
        break missingId;
      }

      return new WefComQuanolinPingleKfcukd3ActivityIyikqe4Binding((LinearLayout) rootView,
          tvTextDptxfw);
    }
    // The message joins the decoded prefix with the full resource name of the id that was not
    // found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
