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

public final class WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZjpihi;

  private WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZjpihi) {
    this.rootView = rootView;
    this.tvTextZjpihi = tvTextZjpihi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params from that
    // parent while still returning the layout root. Attaching is then done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_caiuea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_zjpihi;
      TextView tvTextZjpihi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZjpihi == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other view type fails here with
      // a ClassCastException.
      return new WefComQuanolinPingleEmvtnn13ActivityCaiuea0Binding((LinearLayout) rootView,
          tvTextZjpihi);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
