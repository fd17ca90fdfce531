/*
 * Binds the layout wef_com_quanolin_pingle_mblrnhc59_activity_jqutfc2 to a typed holder of its
 * LinearLayout root and a single TextView, found once in bind, where both inflate overloads end.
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

public final class WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the view under R.id.tv_text_vqqlds; the private constructor is called only after
   * that lookup succeeds.
   */
  @NonNull
  public final TextView tvTextVqqlds;

  private WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVqqlds) {
    this.rootView = rootView;
    this.tvTextVqqlds = tvTextVqqlds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which bind needs to search;
    // parent supplies layout params, and attachment is done on the next lines.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_jqutfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, so reaching the code after it always means the
    // lookup failed.
    missingId: {
      id = R.id.tv_text_vqqlds;
      TextView tvTextVqqlds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVqqlds == null) {
        break missingId;
      }

      return new WefComQuanolinPingleMblrnhc59ActivityJqutfc2Binding((LinearLayout) rootView,
          tvTextVqqlds);
    }
    // Converts the int id to its resource name so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
