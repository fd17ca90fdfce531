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

public final class WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDfmuwg;

  private WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDfmuwg) {
    this.rootView = rootView;
    this.tvTextDfmuwg = tvTextDfmuwg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Attaching is done just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_ewtlag6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_text_dfmuwg;
      TextView tvTextDfmuwg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDfmuwg == null) {
        break missingId;
      }

      return new WefComQuanolinPingleKfcukd3ActivityEwtlag6Binding((LinearLayout) rootView,
          tvTextDfmuwg);
    }
    // The message joins the decoded prefix with the full resource name of the id that was not
    // found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
