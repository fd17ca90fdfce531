/*
 * Pairs a LinearLayout root with the single TextView inside it. Both inflate overloads inflate the
 * layout and delegate to bind, which resolves the text view by id, returning a binding with both
 * references, or throwing a NullPointerException naming the id when no such view exists.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGyjsrs;

  private WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGyjsrs) {
    this.rootView = rootView;
    this.tvTextGyjsrs = tvTextGyjsrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs, while parent
    // is still used for layout params; attaching is done afterwards.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bwuswvb47_activity_glomqe4, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_gyjsrs;
      TextView tvTextGyjsrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGyjsrs == null) {
        // A null result breaks out of the labeled block, so the exception code after it runs.
        break missingId;
      }

      return new WefComQuanolinPingleBwuswvb47ActivityGlomqe4Binding((LinearLayout) rootView,
          tvTextGyjsrs);
    }
    // id still holds the id that failed, so its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
