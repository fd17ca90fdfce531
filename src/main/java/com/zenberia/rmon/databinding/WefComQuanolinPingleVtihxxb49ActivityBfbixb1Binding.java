/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. The inflate
 * overloads inflate it detached, attach it only on request and pass the root to bind. bind also
 * accepts an existing view and either finds the TextView by id or throws a NullPointerException
 * naming the missing id.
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

public final class WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWjryrl;

  private WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWjryrl) {
    this.rootView = rootView;
    this.tvTextWjryrl = tvTextWjryrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new root, not the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vtihxxb49_activity_bfbixb1, parent, false);
    if (attachToParent) {
      // With a true flag the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set for the error
    // message.
    missingId: {
      id = R.id.tv_text_wjryrl;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPingleVtihxxb49ActivityBfbixb1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
