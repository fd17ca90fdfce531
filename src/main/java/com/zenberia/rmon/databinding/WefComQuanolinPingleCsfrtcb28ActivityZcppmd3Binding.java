/*
 * Binds one layout to typed references to its root LinearLayout and one TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the text view by id and then
 * either returns a binding holding both views or throws an exception naming the missing id.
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

public final class WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNpxzfe;

  /**
   * Private, so instances only come from bind, after the child lookup has succeeded.
   */
  private WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNpxzfe) {
    this.rootView = rootView;
    this.tvTextNpxzfe = tvTextNpxzfe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so bind gets that root
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_zcppmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // Assigned before the lookup, so after the break it still holds the id that was not found.
      id = R.id.tv_text_npxzfe;
      TextView tvTextNpxzfe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNpxzfe == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new WefComQuanolinPingleCsfrtcb28ActivityZcppmd3Binding((LinearLayout) rootView,
          tvTextNpxzfe);
    }
    // The exception message is the decoded prefix followed by the full resource name of the
    // missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
