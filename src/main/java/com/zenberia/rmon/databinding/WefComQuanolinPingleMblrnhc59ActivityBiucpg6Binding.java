/*
 * Binds the layout wef_com_quanolin_pingle_mblrnhc59_activity_biucpg6 to an object holding its
 * LinearLayout root and one TextView, which bind looks up once and every inflate call reaches.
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

public final class WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a live instance, because the private constructor runs only after bind finds
   * R.id.tv_text_ntywoo.
   */
  @NonNull
  public final TextView tvTextNtywoo;

  private WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNtywoo) {
    this.rootView = rootView;
    this.tvTextNtywoo = tvTextNtywoo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, not parent, so bind receives the
    // layout's own top view; adding to parent is done separately.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_biucpg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only path to the throw after it.
    missingId: {
      id = R.id.tv_text_ntywoo;
      TextView tvTextNtywoo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNtywoo == null) {
        break missingId;
      }

      return new WefComQuanolinPingleMblrnhc59ActivityBiucpg6Binding((LinearLayout) rootView,
          tvTextNtywoo);
    }
    // Maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
