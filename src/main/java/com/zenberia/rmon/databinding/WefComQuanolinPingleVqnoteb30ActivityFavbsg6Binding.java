/*
 * Holds a layout's LinearLayout root together with its only TextView, tvTextLbbtbf. Callers use
 * inflate when they need the layout created, or bind when they already have an inflated root. Both
 * paths reach the private constructor only after the child has been found by id. A missing child
 * makes bind throw NullPointerException.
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

public final class WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLbbtbf;

  private WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLbbtbf) {
    this.rootView = rootView;
    this.tvTextLbbtbf = tvTextLbbtbf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so the parent only shapes its layout parameters.
    // The explicit addView below attaches it when requested, then bind runs on the same root.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_favbsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the child is not found, breaking out of this block jumps to the throw. id keeps the id
    // that failed, for the message.
    missingId: {
      id = R.id.tv_text_lbbtbf;
      TextView tvTextLbbtbf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLbbtbf == null) {
        break missingId;
      }

      // bind expects a LinearLayout root. Any other root type throws ClassCastException at this
      // cast.
      return new WefComQuanolinPingleVqnoteb30ActivityFavbsg6Binding((LinearLayout) rootView, tvTextLbbtbf);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is the decoded prefix followed by the resource name of the missing id, so the
    // error names the absent view.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
