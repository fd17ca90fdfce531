/*
 * Binds the one TextView of a layout whose root is a LinearLayout. The inflate overloads produce
 * the view tree and hand it to bind, which finds the text view by id and returns a binding with
 * the root and the text view, or throws a NullPointerException naming the missing id.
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

public final class WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNfclhk;

  private WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNfclhk) {
    this.rootView = rootView;
    this.tvTextNfclhk = tvTextNfclhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, which bind expects,
    // while parent still yields layout params; attachment comes next.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bwuswvb47_activity_gbiioi8, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_nfclhk;
      TextView tvTextNfclhk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNfclhk == null) {
        // When the view is not found, control breaks out of the labeled block to the throw.
        break missingId;
      }

      return new WefComQuanolinPingleBwuswvb47ActivityGbiioi8Binding((LinearLayout) rootView,
          tvTextNfclhk);
    }
    // id still names the failed lookup, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
