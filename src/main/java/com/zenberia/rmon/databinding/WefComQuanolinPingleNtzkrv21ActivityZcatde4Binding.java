/*
 * Holds the LinearLayout root of one layout and its sole TextView, looked up once by id. inflate
 * turns the layout resource into views, adds them to a parent only when asked, and passes the root
 * to bind, which either builds the binding or throws with the name of the missing id.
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

public final class WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHhxifa;

  private WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHhxifa) {
    this.rootView = rootView;
    this.tvTextHhxifa = tvTextHhxifa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the flag below decides; parent must be non-null when
    // that flag is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_zcatde4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding bind(@NonNull View rootView) {
    int id;
    // A missing TextView breaks out of this block to the throw, leaving id set to the id searched
    // for.
    missingId: {
      id = R.id.tv_text_hhxifa;
      TextView tvTextHhxifa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHhxifa == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleNtzkrv21ActivityZcatde4Binding((LinearLayout) rootView,
          tvTextHhxifa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
