/*
 * Binds one inflated layout whose root is a LinearLayout and exposes its one TextView child as a
 * public final field. Both inflate overloads build the view tree and pass it to bind, which finds
 * the child by id and calls the private constructor. getRoot returns the same root that bind
 * received.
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

public final class WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIbwqvd;

  private WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIbwqvd) {
    this.rootView = rootView;
    this.tvTextIbwqvd = tvTextIbwqvd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToParent false, so the parent only supplies layout
    // parameters and may be null here. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_zvgylf5, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means the child lookup failed. Control then falls through
    // to the exception code after the block.
    missingId: {
      id = R.id.tv_text_ibwqvd;
      TextView tvTextIbwqvd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIbwqvd == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. Any other view type throws
      // ClassCastException.
      return new WefComQuanolinPingleXsglidc55ActivityZvgylf5Binding((LinearLayout) rootView,
          tvTextIbwqvd);
    }
    // id still holds the id whose lookup failed, so the message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
