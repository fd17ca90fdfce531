/*
 * Holds the LinearLayout root and the tvTextIungda TextView of layout
 * wef_com_quanolin_pingle_jcjfyzb51_activity_bsccgf5 as fields, so callers avoid repeated view
 * lookups. The inflate overloads produce the tree and delegate to bind, which resolves the
 * TextView by id and constructs the instance only when it is present.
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

public final class WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIungda;

  private WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIungda) {
    this.rootView = rootView;
    this.tvTextIungda = tvTextIungda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of inflation, leaving parent as a source of layout
    // parameters; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_bsccgf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves this block through break, skipping construction and falling to the
    // exception.
    missingId: {
      id = R.id.tv_text_iungda;
      TextView tvTextIungda = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIungda == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless rootView is a LinearLayout.
      return new WefComQuanolinPingleJcjfyzb51ActivityBsccgf5Binding((LinearLayout) rootView,
          tvTextIungda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the absent id, showing which view could not be
    // found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
