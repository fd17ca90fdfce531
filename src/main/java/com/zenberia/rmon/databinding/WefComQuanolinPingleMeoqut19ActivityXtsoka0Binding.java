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

public final class WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAyhuoi;

  private WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAyhuoi) {
    this.rootView = rootView;
    this.tvTextAyhuoi = tvTextAyhuoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and its XML layout attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root and not the parent. When
    // attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_meoqut19_activity_xtsoka0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding bind(@NonNull View rootView) {
    // Breaks out of the block to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ayhuoi;
      TextView tvTextAyhuoi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAyhuoi == null) {
        break missingId;
      }

      return new WefComQuanolinPingleMeoqut19ActivityXtsoka0Binding((LinearLayout) rootView,
          tvTextAyhuoi);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is the decoded prefix followed by the full resource name of the missing id,
    // looked up through the root's resources.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
