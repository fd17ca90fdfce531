/*
 * Binds the layout wef_com_quanolin_pingle_mblrnhc59_activity_akbumj9 to a typed holder of its
 * LinearLayout root and a single TextView, resolved once when bind runs after inflation.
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

public final class WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_text_rkxefy; construction happens only in bind after a
   * non-null lookup.
   */
  @NonNull
  public final TextView tvTextRkxefy;

  private WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkxefy) {
    this.rootView = rootView;
    this.tvTextRkxefy = tvTextRkxefy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root rather than parent, so bind
    // searches the right tree; the parent is attached to on the following lines when requested.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_akbumj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup yields null, the break leaves this block and control reaches the throw.
    missingId: {
      id = R.id.tv_text_rkxefy;
      TextView tvTextRkxefy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkxefy == null) {
        break missingId;
      }

      return new WefComQuanolinPingleMblrnhc59ActivityAkbumj9Binding((LinearLayout) rootView,
          tvTextRkxefy);
    }
    // The resource name of the id makes the error message point to the absent view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
