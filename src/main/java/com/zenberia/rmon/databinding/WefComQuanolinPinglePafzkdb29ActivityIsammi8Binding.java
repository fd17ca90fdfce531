/*
 * Wraps a layout whose LinearLayout root contains one required TextView. Either inflate overload
 * ends in bind, which checks for the TextView by id, and the private constructor means instances
 * come only from these static factories.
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

public final class WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAtlzkr;

  private WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextAtlzkr = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root rather than the
    // parent. It is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_isammi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding bind(@NonNull View rootView) {
    // Breaks out of the block when the required view is missing, then throws with its resource name.
    int id;
    // id lives outside the labelled block so that after the break it still names the view that was
    // not found.
    missingId: {
      id = R.id.tv_text_atlzkr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPinglePafzkdb29ActivityIsammi8Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the decoded text with the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
