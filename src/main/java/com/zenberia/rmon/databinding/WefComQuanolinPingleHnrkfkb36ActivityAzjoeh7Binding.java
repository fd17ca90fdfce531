/*
 * Provides a holder over a layout whose root is a LinearLayout containing one required TextView,
 * with id tv_text_tdjtzt. Calls to inflate produce the views, attach them to a parent only when
 * asked, and end in bind. bind finds the TextView under the root and returns a new holder, or
 * throws NullPointerException that names the id it could not find.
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

public final class WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTdjtzt;

  private WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTdjtzt) {
    this.rootView = rootView;
    this.tvTextTdjtzt = tvTextTdjtzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the root while the parent's layout params still
    // apply. The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_azjoeh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit to the error path, and id records which id was
    // missing.
    missingId: {
      id = R.id.tv_text_tdjtzt;
      TextView tvTextTdjtzt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTdjtzt == null) {
        break missingId;
      }

      // This assumes the root view is a LinearLayout; a different root type throws
      // ClassCastException.
      return new WefComQuanolinPingleHnrkfkb36ActivityAzjoeh7Binding((LinearLayout) rootView,
          tvTextTdjtzt);
    }
    // The thrown message carries the id's full "package:type/entry" resource name.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
