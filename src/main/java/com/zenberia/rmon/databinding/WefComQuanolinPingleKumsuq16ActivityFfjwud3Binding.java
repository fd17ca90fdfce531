/*
 * Holds the views of one inflated layout: a LinearLayout root and one TextView found under it. The
 * inflate overloads create the tree and then call bind, which is the only place an instance is
 * built; bind throws when the TextView id is not found.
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

public final class WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCruzkp;

  private WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCruzkp) {
    this.rootView = rootView;
    this.tvTextCruzkp = tvTextCruzkp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and never attaches, so the value it
    // returns is the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_ffjwud3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cruzkp;
      TextView tvTextCruzkp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCruzkp == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleKumsuq16ActivityFfjwud3Binding((LinearLayout) rootView,
          tvTextCruzkp);
    }
    // The id left by the break is resolved to its resource name and appended to the
    // StringDecoder.decode prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
