/*
 * Keeps the LinearLayout root of one layout and its single TextView in final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds the TextView by id and
 * builds the holder, so callers may start from a LayoutInflater or from an already inflated View.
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

public final class WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBnkifb;

  private WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBnkifb) {
    this.rootView = rootView;
    this.tvTextBnkifb = tvTextBnkifb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent set layout params; the addView step
    // attaches on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_tbabcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bnkifb;
      // When the id is not found, the break lands at the throw, whose message ends with the id's
      // resource name.
      TextView tvTextBnkifb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBnkifb == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new WefComQuanolinPingleOdqvfu20ActivityTbabcb1Binding((LinearLayout) rootView,
          tvTextBnkifb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
