/*
 * Wraps one inflated layout, a LinearLayout root holding a single TextView, so callers reach that
 * child through a typed field instead of an id lookup. Both inflate overloads end in bind, which
 * is the only path to the private constructor, so each instance holds a non-null root and child.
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

public final class WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPhtovj;

  private WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPhtovj) {
    this.rootView = rootView;
    this.tvTextPhtovj = tvTextPhtovj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and its XML layout attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root and not the parent. When
    // attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_ghdztc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding bind(@NonNull View rootView) {
    // Breaks out of the block to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_phtovj;
      TextView tvTextPhtovj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhtovj == null) {
        break missingId;
      }

      return new WefComQuanolinPingleMgndmf5ActivityGhdztc2Binding((LinearLayout) rootView,
          tvTextPhtovj);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is the decoded prefix followed by the full resource name of the missing id,
    // looked up through the root's resources.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
