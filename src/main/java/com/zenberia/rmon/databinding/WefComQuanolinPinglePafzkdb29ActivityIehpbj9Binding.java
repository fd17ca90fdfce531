/*
 * Wraps a LinearLayout root and one TextView from the same layout in a ViewBinding. Inflation
 * always ends in bind, which performs the single required lookup. The returned binding's getRoot
 * gives the view to display and tvTextMcymme gives the text view.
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

public final class WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every binding, since bind throws before construction if the view is missing.
   */
  @NonNull
  public final TextView tvTextMcymme;

  private WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMcymme) {
    this.rootView = rootView;
    this.tvTextMcymme = tvTextMcymme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_iehpbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_mcymme;
      // The search covers the root's hierarchy; a null result leaves the labelled block.
      TextView tvTextMcymme = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMcymme == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; another type fails with ClassCastException.
      return new WefComQuanolinPinglePafzkdb29ActivityIehpbj9Binding((LinearLayout) rootView,
          tvTextMcymme);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // The missing id's resource name follows the decoded prefix in the thrown message, naming the
    // absent view.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
