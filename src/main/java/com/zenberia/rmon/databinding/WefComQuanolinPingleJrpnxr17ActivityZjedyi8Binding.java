/*
 * Wraps one layout whose root is a LinearLayout and exposes its one TextView child as the final
 * field tvTextGdbpdp. Both inflate overloads lead into bind, which finds the child by id and
 * builds the holder only if the child exists; otherwise it throws. getRoot returns the stored root
 * unchanged.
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

public final class WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGdbpdp;

  private WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGdbpdp) {
    this.rootView = rootView;
    this.tvTextGdbpdp = tvTextGdbpdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with parent but false lets parent supply the root's layout params, while attaching
    // is done below; attachToRoot true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_zjedyi8, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding bind(@NonNull View rootView) {
    // A missing child view falls through to the exception naming its resource.
    int id;
    missingId: {
      id = R.id.tv_text_gdbpdp;
      TextView tvTextGdbpdp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGdbpdp == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new WefComQuanolinPingleJrpnxr17ActivityZjedyi8Binding((LinearLayout) rootView,
          tvTextGdbpdp);
    }
    // This line is reached only through the break, so id still holds the lookup id and the message
    // names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
