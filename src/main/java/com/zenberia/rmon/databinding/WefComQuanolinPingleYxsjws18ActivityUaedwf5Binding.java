/*
 * Provides typed access to a layout made of a LinearLayout root with one TextView. inflate builds
 * the view hierarchy, attaching it to a parent only on request, and bind wraps the result after
 * confirming the TextView is present, otherwise throwing with its resource name.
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

import util.StringDecoder;

public final class WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets this once, from the view that bind found.
   */
  @NonNull
  public final TextView tvTextTiivdp;

  private WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTiivdp) {
    this.rootView = rootView;
    this.tvTextTiivdp = tvTextTiivdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params when attachToParent is false, because it is passed to
    // inflate while attaching is left to addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_uaedwf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tiivdp;
      TextView tvTextTiivdp = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the constructor call, so a binding never holds a null TextView.
      if (tvTextTiivdp == null) {
        break missingId;
      }

      return new WefComQuanolinPingleYxsjws18ActivityUaedwf5Binding((LinearLayout) rootView,
          tvTextTiivdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
