/*
 * Gives typed access to a layout with a LinearLayout root and one TextView that must be present.
 * The inflate methods build the view tree and delegate to bind. bind is the single check point: it
 * either wraps the root and the found TextView or throws with the missing id's resource name.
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

public final class WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNcwhry;

  private WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNcwhry) {
    this.rootView = rootView;
    this.tvTextNcwhry = tvTextNcwhry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, which bind needs for the search
    // and the cast; attaching is done next.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_brfugj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out to the throw below with id still naming the missing
    // view.
    missingId: {
      id = R.id.tv_text_ncwhry;
      TextView tvTextNcwhry = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNcwhry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WefComQuanolinPingleJrpnxr17ActivityBrfugj9Binding((LinearLayout) rootView, tvTextNcwhry);
    }
    // The full resource name of the id makes the exception message point to the absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "")
            .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
