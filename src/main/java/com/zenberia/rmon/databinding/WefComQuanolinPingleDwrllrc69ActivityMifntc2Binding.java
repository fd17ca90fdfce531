/*
 * Inflates or wraps the view tree of layout wef_com_quanolin_pingle_dwrllrc69_activity_mifntc2 and
 * exposes its LinearLayout root plus one TextView as typed fields. Each inflate overload delegates
 * to bind, which searches under the root for the TextView's id and returns a new holder, or throws
 * carrying the resource name of the id it could not find.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in by bind from id tv_text_czgvdm; a binding cannot exist without it.
   */
  @NonNull
  public final TextView tvTextCzgvdm;

  private WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCzgvdm) {
    this.rootView = rootView;
    this.tvTextCzgvdm = tvTextCzgvdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only provides layout params; adding it is the
    // separate step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_mifntc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_czgvdm;
      TextView tvTextCzgvdm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCzgvdm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleDwrllrc69ActivityMifntc2Binding((LinearLayout) rootView,
          tvTextCzgvdm);
    }
    // The id is converted to its resource name so the failure points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
