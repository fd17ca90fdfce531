/*
 * Holds typed references to the root LinearLayout and the one TextView of layout
 * wef_com_quanolin_pingle_cfbiawb48_activity_wjbzih7, so callers skip repeated id lookups. Both
 * inflate overloads end in bind, and bind is the only place an instance is built. As a result,
 * every binding holds a non-null tvTextGqnnfz, and getRoot() returns the view to display.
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

public final class WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGqnnfz;

  private WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGqnnfz) {
    this.rootView = rootView;
    this.tvTextGqnnfz = tvTextGqnnfz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added by the
    // explicit addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cfbiawb48_activity_wjbzih7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding bind(@NonNull View rootView) {
    // Falls through to the exception below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_gqnnfz;
      TextView tvTextGqnnfz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGqnnfz == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Another root type fails
      // here with a ClassCastException.
      return new WefComQuanolinPingleCfbiawb48ActivityWjbzih7Binding((LinearLayout) rootView,
          tvTextGqnnfz);
    }
    // Only reached after the break. getResourceName turns the numeric id back into its name, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
