/*
 * Holds typed references to a layout's root LinearLayout and its one TextView. Both inflate
 * overloads end in bind, which looks the TextView up by id and either returns a new holder or
 * throws. The constructor is private, so bind is the only way to create one, and no holder exists
 * without its child view.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQfphpd;

  private WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQfphpd) {
    this.rootView = rootView;
    this.tvTextQfphpd = tvTextQfphpd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false makes inflate
    // return the new view itself rather than parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_auvnib1_activity_tfnqda0, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qfphpd;
      TextView tvTextQfphpd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQfphpd == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new WefComQuanolinPingleAuvnib1ActivityTfnqda0Binding((LinearLayout) rootView,
          tvTextQfphpd);
    }
    // The resource name of the missing id is appended, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
