/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds one required
 * TextView, found by id tv_text_imljmb. Both inflate overloads build the view tree and then hand
 * the root to bind. bind looks up the TextView and wraps both views in a new holder, or throws
 * NullPointerException when the id is absent. Nothing is shared between instances: each call
 * returns a new holder over the views it was given.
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

public final class WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextImljmb;

  private WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextImljmb) {
    this.rootView = rootView;
    this.tvTextImljmb = tvTextImljmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params shape the root, but attachment is left to the
    // explicit addView below. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_mwiugf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the error path below, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.tv_text_imljmb;
      TextView tvTextImljmb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImljmb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComQuanolinPingleFyuszoc66ActivityMwiugf5Binding((LinearLayout) rootView,
          tvTextImljmb);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id, so the exception
    // message shows which view was not found.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
