/*
 * Holds a LinearLayout root and the one TextView inside it, fixed in final fields by the private
 * constructor. Both inflate overloads call bind on the inflated root, and bind finds the TextView
 * by id and returns the holder, so callers can start from a LayoutInflater or from a View they
 * already have.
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

public final class WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVnoyds;

  private WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVnoyds) {
    this.rootView = rootView;
    this.tvTextVnoyds = tvTextVnoyds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent gives only layout params; attaching is
    // done by the next step, which fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_oovbwi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vnoyds;
      // A null result jumps out of the labeled block to the throw, whose message ends with the
      // resource name of the missing id.
      TextView tvTextVnoyds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVnoyds == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WefComQuanolinPingleOdqvfu20ActivityOovbwi8Binding((LinearLayout) rootView,
          tvTextVnoyds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
