/*
 * Holds a LinearLayout root together with its single TextView child, both fixed at construction.
 * Both inflate overloads build the view tree from one layout resource and pass it to bind, and
 * bind also accepts a tree inflated elsewhere. bind returns the holder only when the child id is
 * present under the root.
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

import util.StringDecoder;

public final class WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQtcidh;

  private WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQtcidh) {
    this.rootView = rootView;
    this.tvTextQtcidh = tvTextQtcidh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, and the optional addView below
    // does it instead. The one-argument overload passes a null parent and false, so its result is
    // never attached.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_vcpukb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for the missing-child case. Returning from inside it skips
    // the throw, while the break keeps id pointing at the lookup that failed.
    missingId: {
      id = R.id.tv_text_qtcidh;
      TextView tvTextQtcidh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQtcidh == null) {
        break missingId;
      }

      return new WefComQuanolinPingleDbbnbec56ActivityVcpukb1Binding((LinearLayout) rootView,
          tvTextQtcidh);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
