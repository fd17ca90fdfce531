/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with one required TextView
 * child. Both inflate overloads inflate the layout and pass its root to bind. bind finds the child
 * by id and builds the instance, and it also works on a view tree inflated elsewhere.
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

public final class WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMduqtg;

  private WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMduqtg) {
    this.rootView = rootView;
    this.tvTextMduqtg = tvTextMduqtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params for the root. The root is then attached by the explicit addView below instead.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_blttwh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, falling through to the throw below.
    int id;
    missingId: {
          id = R.id.tv_text_mduqtg;
          TextView tvTextMduqtg = ViewBindings.findChildViewById(rootView, id);
          if (tvTextMduqtg == null) {
            break missingId;
          }
      return new WefComQuanolinPingleAosbxo14ActivityBlttwh7Binding((LinearLayout) rootView,
          tvTextMduqtg);
    }
    // Reached only when the lookup returned null. id still holds the searched id, so the exception
    // message ends with the missing view's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
