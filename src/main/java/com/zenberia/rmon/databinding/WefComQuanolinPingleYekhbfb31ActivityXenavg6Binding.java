/*
 * Wraps one layout, checking that its root holds a TextView with the expected id and exposing that
 * view and the LinearLayout root as fields. inflate creates the views from the layout resource,
 * optionally adds them to a parent, then delegates to bind for the lookup.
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

public final class WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXgzxum;

  /**
   * The constructor is private, so an instance exists only after bind has found the child.
   */
  private WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXgzxum) {
    this.rootView = rootView;
    this.tvTextXgzxum = tvTextXgzxum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yekhbfb31_activity_xenavg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw; otherwise the binding returns
    // from inside it, and the cast throws ClassCastException if rootView is not a LinearLayout.
    missingId: {
      id = R.id.tv_text_xgzxum;
      TextView tvTextXgzxum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXgzxum == null) {
        break missingId;
      }

      return new WefComQuanolinPingleYekhbfb31ActivityXenavg6Binding((LinearLayout) rootView,
          tvTextXgzxum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
