/*
 * Inflates a fixed layout and binds its single TextView, reached by id, together with its
 * LinearLayout root into an immutable holder. The inflate methods delegate to bind, and bind can
 * also take a view tree the caller built. A missing view makes bind throw with that view's
 * resource name.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only by the constructor and only with a view bind found, so callers may use it
   * without a null check.
   */
  @NonNull
  public final TextView tvTextQxymwz;

  private WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQxymwz) {
    this.rootView = rootView;
    this.tvTextQxymwz = tvTextQxymwz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added manually afterwards; the parent argument still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_iskddb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup: break leaves id set to the id that was
    // not found.
    missingId: {
      id = R.id.tv_text_qxymwz;
      TextView tvTextQxymwz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQxymwz == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new WefComQuanolinPingleNyhzrgb32ActivityIskddb1Binding((LinearLayout) rootView,
          tvTextQxymwz);
    }
    // getResourceName turns the numeric id into a readable name appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
