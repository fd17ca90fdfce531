/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Inflation through
 * either inflate overload always finishes in bind, which looks the TextView up by id and either
 * returns a new holder or throws a NullPointerException carrying the missing id's resource name.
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

public final class WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXtncex;

  private WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXtncex) {
    this.rootView = rootView;
    this.tvTextXtncex = tvTextXtncex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because false is passed; attachment happens only
    // in the addView call below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_qpmlzb1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_xtncex;
      TextView tvTextXtncex = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXtncex == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new WefComQuanolinPingleBlwxpob40ActivityQpmlzb1Binding((LinearLayout) rootView,
          tvTextXtncex);
    }
    // Only the break leads here, so id is the identifier whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
