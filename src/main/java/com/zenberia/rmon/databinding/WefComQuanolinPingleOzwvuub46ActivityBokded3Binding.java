/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id and returns a binding, or throws, so a
 * returned binding never holds a null view.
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

public final class WefComQuanolinPingleOzwvuub46ActivityBokded3Binding implements ViewBinding {
  /**
   * Kept as passed to bind, so getRoot returns the very view that was inflated or bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTcezyp;

  private WefComQuanolinPingleOzwvuub46ActivityBokded3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTcezyp) {
    this.rootView = rootView;
    this.tvTextTcezyp = tvTextTcezyp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityBokded3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityBokded3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching, when asked, is
    // done by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_bokded3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityBokded3Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Set before the lookup so that after the break id still names the view that was missing.
      id = R.id.tv_text_tcezyp;
      TextView tvTextTcezyp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTcezyp == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOzwvuub46ActivityBokded3Binding((LinearLayout) rootView, tvTextTcezyp);
    }
    // Gives the full resource name, such as com.zenberia.rmon:id/tv_text_tcezyp, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
