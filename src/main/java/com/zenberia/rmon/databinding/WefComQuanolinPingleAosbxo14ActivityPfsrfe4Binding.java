/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one required TextView
 * child. Both inflate overloads inflate the layout and hand its root to bind. bind looks the child
 * up by id and builds the instance, and it can also be called on a view tree inflated elsewhere.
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

public final class WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZhcgsk;

  private WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZhcgsk) {
    this.rootView = rootView;
    this.tvTextZhcgsk = tvTextZhcgsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent serves only to produce layout params for the root.
    // Attaching happens in the explicit addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_pfsrfe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, falling through to the throw below.
    int id;
    missingId: {
          id = R.id.tv_text_zhcgsk;
          TextView tvTextZhcgsk = ViewBindings.findChildViewById(rootView, id);
          if (tvTextZhcgsk == null) {
            break missingId;
          }
      return new WefComQuanolinPingleAosbxo14ActivityPfsrfe4Binding((LinearLayout) rootView,
          tvTextZhcgsk);
    }
    // Only reached after the child lookup returned null. id still holds the id that was searched
    // for, so the exception message ends with that view's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
