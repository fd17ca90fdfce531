/*
 * Inflates the wef_com_quanolin_pingle_ckwegqb42_activity_pbrerh7 layout and keeps its
 * LinearLayout root with one TextView child, tvTextCkeswb. Both inflate overloads end in bind,
 * which finds the TextView by id and either builds the binding or throws a NullPointerException
 * whose message ends with that id's resource name. The constructor is private, so bind is the only
 * place an instance is made.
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

public final class WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCkeswb;

  private WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCkeswb) {
    this.rootView = rootView;
    this.tvTextCkeswb = tvTextCkeswb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ckwegqb42_activity_pbrerh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding bind(@NonNull View rootView) {
    // A missing child view ends in a NullPointerException naming its resource id.
    int id;
    missingId: {
      id = R.id.tv_text_ckeswb;
      TextView tvTextCkeswb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCkeswb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WefComQuanolinPingleCkwegqb42ActivityPbrerh7Binding((LinearLayout) rootView,
          tvTextCkeswb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
