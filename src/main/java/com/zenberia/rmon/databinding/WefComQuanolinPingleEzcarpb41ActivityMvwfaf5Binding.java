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

public final class WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCijuze;

  private WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCijuze) {
    this.rootView = rootView;
    this.tvTextCijuze = tvTextCijuze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params; attaching is done below
    // under the flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ezcarpb41_activity_mvwfaf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cijuze;
      TextView tvTextCijuze = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCijuze == null) {
        break missingId;
      }

      return new WefComQuanolinPingleEzcarpb41ActivityMvwfaf5Binding((LinearLayout) rootView,
          tvTextCijuze);
    }
    // A missing child lands here through the labeled break, and the id is turned into its resource
    // name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
