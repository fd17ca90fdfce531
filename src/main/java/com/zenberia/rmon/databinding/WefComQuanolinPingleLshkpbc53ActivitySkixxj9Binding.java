/*
 * Binds the layout wef_com_quanolin_pingle_lshkpbc53_activity_skixxj9 to a typed holder of its
 * LinearLayout root and one TextView, with inflate creating the view tree and bind resolving the
 * child once.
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

import KeyHolder.StringDecoder;

public final class WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind constructs this class, and it does so only after finding R.id.tv_text_upabcc, so the
   * field is never null.
   */
  @NonNull
  public final TextView tvTextUpabcc;

  private WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUpabcc) {
    this.rootView = rootView;
    this.tvTextUpabcc = tvTextUpabcc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root itself, not parent; the view is added
    // to parent afterwards so bind still searches the layout's own root.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_skixxj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding bind(@NonNull View rootView) {
    int id;
    // Exiting this labelled block early leads to the throw; a successful lookup returns from
    // inside it.
    missingId: {
      id = R.id.tv_text_upabcc;
      TextView tvTextUpabcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUpabcc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleLshkpbc53ActivitySkixxj9Binding((LinearLayout) rootView,
          tvTextUpabcc);
    }
    // Looking up the resource name gives a readable identifier for the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
