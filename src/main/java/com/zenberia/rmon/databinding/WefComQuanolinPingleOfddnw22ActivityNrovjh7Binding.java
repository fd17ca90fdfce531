/*
 * Provides a binding over a layout made of a LinearLayout root and one text view that must exist.
 * Inflation delegates to bind, which locates the text view by id beneath the given root and
 * returns the binding, or throws when the view is missing.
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

public final class WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYzvtbd;

  private WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYzvtbd) {
    this.rootView = rootView;
    this.tvTextYzvtbd = tvTextYzvtbd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies its layout parameters while leaving
    // attachment to the manual addView, which needs a parent if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_nrovjh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of the labeled block past the return, so execution falls to the
    // throw with id identifying the missing view.
    missingId: {
      id = R.id.tv_text_yzvtbd;
      TextView tvTextYzvtbd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYzvtbd == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOfddnw22ActivityNrovjh7Binding((LinearLayout) rootView,
          tvTextYzvtbd);
    }
    // The id is turned into a resource name so the error message tells which view could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
