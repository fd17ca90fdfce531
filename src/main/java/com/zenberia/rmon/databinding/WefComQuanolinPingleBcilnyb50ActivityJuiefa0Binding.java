/*
 * Gives typed access to an inflated layout: its root LinearLayout and one TextView found by id.
 * Both inflate paths feed into bind, which is the only place the private constructor is called.
 * bind returns a holder only once the TextView is found and otherwise throws NullPointerException,
 * so the public field is never null.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNvoblk;

  private WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNvoblk) {
    this.rootView = rootView;
    this.tvTextNvoblk = tvTextNvoblk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the returned
    // view, which is the view bind needs.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_juiefa0, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_nvoblk;
      // Null here means no view under the root carries this id.
      TextView tvTextNvoblk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNvoblk == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleBcilnyb50ActivityJuiefa0Binding((LinearLayout) rootView,
          tvTextNvoblk);
    }
    // The failing id's resource name ends the message, pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
