/*
 * Wraps one inflated screen layout, keeping its LinearLayout root and one TextView found by id.
 * Both inflate overloads build the tree and pass it to bind, which looks up the child and returns
 * a binding with fixed references; callers use getRoot as the content view.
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

public final class WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLserlc;

  private WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLserlc) {
    this.rootView = rootView;
    this.tvTextLserlc = tvTextLserlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params; attaching is done below
    // under the flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ezcarpb41_activity_akytzj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lserlc;
      TextView tvTextLserlc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLserlc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleEzcarpb41ActivityAkytzj9Binding((LinearLayout) rootView,
          tvTextLserlc);
    }
    // A missing child lands here through the labeled break, and the id is turned into its resource
    // name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
