/*
 * Holds a LinearLayout root and the TextView found inside it, for a single layout resource. The
 * three-argument inflate creates the view tree, adds it to parent only on request, and then
 * delegates to bind. bind returns an instance only when the TextView id resolves under the root,
 * and throws otherwise.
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

public final class WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWawrhk;

  private WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWawrhk) {
    this.rootView = rootView;
    this.tvTextWawrhk = tvTextWawrhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; with attaching on
    // it would return parent instead. The explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_npsslb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_wawrhk;
      TextView tvTextWawrhk = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById yields null when no view under rootView has this id, and a null result
      // sends control to the exception below.
      if (tvTextWawrhk == null) {
        break missingId;
      }

      return new WefComQuanolinPinglePzjqqpc67ActivityNpsslb1Binding((LinearLayout) rootView,
          tvTextWawrhk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
