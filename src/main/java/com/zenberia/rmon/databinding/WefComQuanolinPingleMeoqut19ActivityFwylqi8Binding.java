/*
 * Gives typed access to one layout whose root is a LinearLayout holding the TextView tvTextKechtf.
 * Both inflate overloads build the view tree and pass it to bind, which finds the child by ID and
 * returns a binding or throws.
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

public final class WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKechtf;

  private WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKechtf) {
    this.rootView = rootView;
    this.tvTextKechtf = tvTextKechtf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by hand below,
    // so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_meoqut19_activity_fwylqi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding bind(@NonNull View rootView) {
    int id;
    // When the child is not found, break jumps past the return to the throw after this labeled
    // block.
    missingId: {
      id = R.id.tv_text_kechtf;
      TextView tvTextKechtf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKechtf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new WefComQuanolinPingleMeoqut19ActivityFwylqi8Binding((LinearLayout) rootView,
          tvTextKechtf);
    }
    // The exception message ends with the resource name of the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") .concat(missingId));
  }
}
