/*
 * Holds typed references to the root and the single TextView of the
 * wef_com_quanolin_pingle_yyekly24_activity_xhvpuh7 layout. Each inflate overload inflates the
 * layout and hands the result to bind. bind resolves the child once and returns a holder whose
 * fields never change, or fails with the missing resource's name.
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

public final class WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFojyep;

  private WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFojyep) {
    this.rootView = rootView;
    this.tvTextFojyep = tvTextFojyep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the parent here only provides layout params.
    // A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yyekly24_activity_xhvpuh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, breaking out of this labelled block reaches the error path while id
    // still names the absent view.
    missingId: {
      id = R.id.tv_text_fojyep;
      TextView tvTextFojyep = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFojyep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with a different root type throws
      // ClassCastException.
      return new WefComQuanolinPingleYyekly24ActivityXhvpuh7Binding((LinearLayout) rootView,
          tvTextFojyep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));  }
}
