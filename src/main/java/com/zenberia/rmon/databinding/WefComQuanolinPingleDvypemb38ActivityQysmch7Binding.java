/*
 * Ties the views of one layout to fields: the root LinearLayout and a required TextView. Instances
 * come only from bind, reached directly or after inflate builds the view. The fields are final, so
 * a binding always points at the views found when it was created.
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

import textcodec.StringDecoder;

public final class WefComQuanolinPingleDvypemb38ActivityQysmch7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRsddck;

  private WefComQuanolinPingleDvypemb38ActivityQysmch7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRsddck) {
    this.rootView = rootView;
    this.tvTextRsddck = tvTextRsddck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDvypemb38ActivityQysmch7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDvypemb38ActivityQysmch7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching happens
    // below, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_qysmch7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDvypemb38ActivityQysmch7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rsddck;
      // The lookup yields null when no view under rootView carries this id, which sends control to
      // the error path.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPingleDvypemb38ActivityQysmch7Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix joined to the resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
