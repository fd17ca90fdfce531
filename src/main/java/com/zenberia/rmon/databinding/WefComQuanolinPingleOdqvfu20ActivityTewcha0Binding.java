/*
 * Holds a single layout's LinearLayout root and its only TextView, assigned once in the private
 * constructor. Each inflate overload ends in bind, which searches under the root for the TextView
 * by id and returns the holder, so callers can start from an inflater or from an existing View.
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

import decoding.StringDecoder;

public final class WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCiuxjo;

  private WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCiuxjo) {
    this.rootView = rootView;
    this.tvTextCiuxjo = tvTextCiuxjo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent contributes layout params only, and attaching
    // happens next, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_tewcha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ciuxjo;
      // A null lookup breaks out of the block, and the method throws with the missing id's
      // resource name ending the message.
      TextView tvTextCiuxjo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCiuxjo == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new WefComQuanolinPingleOdqvfu20ActivityTewcha0Binding((LinearLayout) rootView,
          tvTextCiuxjo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
