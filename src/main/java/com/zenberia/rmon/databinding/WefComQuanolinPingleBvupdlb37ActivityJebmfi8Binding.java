/*
 * Binds one layout, a LinearLayout root containing a single TextView, to a final-field holder. The
 * inflate overloads create the views and delegate to bind, which is the sole constructor caller.
 * bind either returns a fully populated binding or throws with the resource name of the id it
 * could not find.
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

import f4.StringDecoder;

public final class WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCwqezx;

  /**
   * The constructor is private, so every instance passes through bind's presence check first.
   */
  private WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvTextCwqezx = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This forwards with parent null and attachToParent false, so the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root parent-based layout params while the
    // method still returns the root view and not the parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_jebmfi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_cwqezx;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of this layout; a different root type
      // throws ClassCastException.
      return new WefComQuanolinPingleBvupdlb37ActivityJebmfi8Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
