/*
 * Holds one inflated layout whose root is a LinearLayout and exposes its single TextView child as
 * a public final field. Both inflate overloads end in bind, which looks the child up by id and
 * builds the instance through the private constructor. When the child is absent, bind throws
 * instead of returning a binding with a null field.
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

public final class WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCjwgqt;

  private WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCjwgqt) {
    this.rootView = rootView;
    this.tvTextCjwgqt = tvTextCjwgqt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params from that
    // parent while still returning the layout root. Attaching is then done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_lxoidi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_cjwgqt;
      TextView tvTextCjwgqt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCjwgqt == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other view type fails here with
      // a ClassCastException.
      return new WefComQuanolinPingleEczvsmc64ActivityLxoidi8Binding((LinearLayout) rootView,
          tvTextCjwgqt);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
