/*
 * Inflates or wraps the view tree of layout wef_com_quanolin_pingle_dylxggc58_activity_epvjaf5 and
 * stores typed references to its LinearLayout root and one TextView. The inflate overloads route
 * the inflated root into bind, which looks the TextView up by id inside it and constructs the
 * holder, or throws naming the id that could not be found.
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

public final class WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind from id tv_text_ixlnrp, so every constructed binding has it non-null.
   */
  @NonNull
  public final TextView tvTextIxlnrp;

  private WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIxlnrp) {
    this.rootView = rootView;
    this.tvTextIxlnrp = tvTextIxlnrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent gives layout params only; the add below happens
    // only when requested, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_epvjaf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ixlnrp;
      TextView tvTextIxlnrp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIxlnrp == null) {
        break missingId;
      }

      // A root passed to bind that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleDylxggc58ActivityEpvjaf5Binding((LinearLayout) rootView,
          tvTextIxlnrp);
    }
    // Looks up the resource name of the id so the thrown message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
