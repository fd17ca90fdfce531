/*
 * Holds the LinearLayout root of one inflated layout and its single TextView. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind resolves the
 * TextView by id and returns a binding only when that view exists; otherwise it throws, naming the
 * missing id.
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

public final class WefComQuanolinPingleCawrmh7ActivityHemphe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSabrfy;

  private WefComQuanolinPingleCawrmh7ActivityHemphe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSabrfy) {
    this.rootView = rootView;
    this.tvTextSabrfy = tvTextSabrfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityHemphe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityHemphe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root take layout params from
    // that parent without being attached yet. Attaching happens in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_cawrmh7_activity_hemphe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCawrmh7ActivityHemphe4Binding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before the lookup so that the code after this labelled block knows which
    // view was missing. A null result breaks out to that code instead of returning.
    missingId: {
      id = R.id.tv_text_sabrfy;
      TextView tvTextSabrfy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSabrfy == null) {
        break missingId;
      }

      // Succeeds only if rootView really is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new WefComQuanolinPingleCawrmh7ActivityHemphe4Binding((LinearLayout) rootView, tvTextSabrfy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the message, so the failure points at the
    // exact view that could not be found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
