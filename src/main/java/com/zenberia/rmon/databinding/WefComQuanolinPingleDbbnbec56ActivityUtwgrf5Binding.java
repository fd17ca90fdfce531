/*
 * Gives typed access to a LinearLayout root and the one TextView inside it. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing view to bind. Both routes
 * reach the same lookup, so a layout without the expected child fails the same way either way.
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

public final class WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZkxclv;

  private WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZkxclv) {
    this.rootView = rootView;
    this.tvTextZkxclv = tvTextZkxclv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. Attaching happens in the next step, and
    // only when attachToParent is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_utwgrf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that, if the child is missing, the code after the
      // block can turn it into a resource name for the exception.
      id = R.id.tv_text_zkxclv;
      TextView tvTextZkxclv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZkxclv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, and any other root type
      // fails here with a ClassCastException.
      return new WefComQuanolinPingleDbbnbec56ActivityUtwgrf5Binding((LinearLayout) rootView,
          tvTextZkxclv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
