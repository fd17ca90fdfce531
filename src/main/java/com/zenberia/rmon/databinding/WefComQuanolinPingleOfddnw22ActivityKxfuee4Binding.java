/*
 * Keeps typed references to a layout's LinearLayout root and its single required text view. Every
 * inflate path finishes in bind, which searches the tree for the text view by id, constructing the
 * binding when found and throwing otherwise.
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

public final class WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBssbtu;

  private WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBssbtu) {
    this.rootView = rootView;
    this.tvTextBssbtu = tvTextBssbtu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters at inflation; attaching happens in the
    // next step, where a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_kxfuee4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block via break avoids the return, so a null lookup ends at the
    // exception with id holding the missing view's id.
    missingId: {
      id = R.id.tv_text_bssbtu;
      TextView tvTextBssbtu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBssbtu == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, otherwise it throws.
      return new WefComQuanolinPingleOfddnw22ActivityKxfuee4Binding((LinearLayout) rootView,
          tvTextBssbtu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
