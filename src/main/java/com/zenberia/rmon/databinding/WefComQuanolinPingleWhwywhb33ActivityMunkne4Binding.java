/*
 * Builds a holder for one layout whose root is a LinearLayout with a single TextView child. Both
 * inflate overloads lead to bind, which can also be called on a view that is already inflated.
 * bind finds the TextView by its id and returns a holder with both views, or throws if the child
 * is absent.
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

public final class WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPxlxpt;

  private WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPxlxpt) {
    this.rootView = rootView;
    this.tvTextPxlxpt = tvTextPxlxpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. The caller's attachToParent
    // is carried out by the addView that follows, and a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_munkne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pxlxpt;
      TextView tvTextPxlxpt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPxlxpt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type throws
      // ClassCastException here.
      return new WefComQuanolinPingleWhwywhb33ActivityMunkne4Binding((LinearLayout) rootView,
          tvTextPxlxpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
