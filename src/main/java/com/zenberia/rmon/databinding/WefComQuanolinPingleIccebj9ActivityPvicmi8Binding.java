/*
 * Inflates a layout with a LinearLayout root and one TextView, and keeps references to both.
 * inflate builds the views and bind connects them. bind constructs the object only after the
 * TextView lookup succeeds, and otherwise throws NullPointerException naming the absent view.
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

public final class WefComQuanolinPingleIccebj9ActivityPvicmi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only bound child, found by id in bind and never null in a built instance.
   */
  @NonNull
  public final TextView tvTextQiblcj;

  private WefComQuanolinPingleIccebj9ActivityPvicmi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextQiblcj = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIccebj9ActivityPvicmi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIccebj9ActivityPvicmi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView attaches the root and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iccebj9_activity_pvicmi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIccebj9ActivityPvicmi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qiblcj;
      // Searches rootView for the TextView's id. A null result breaks to the throw below instead
      // of constructing the object.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new WefComQuanolinPingleIccebj9ActivityPvicmi8Binding((LinearLayout) rootView,
          textView);
    }
    // Resolves the id to its resource name for the exception message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
