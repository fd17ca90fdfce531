/*
 * Wraps a LinearLayout-rooted layout and its single TextView. Inflation, optional attachment and
 * lookup run in sequence: inflate, addView when requested, then bind. bind throws if the expected
 * child id cannot be found under the root.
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

public final class WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null because the constructor runs only after bind finds this view.
   */
  @NonNull
  public final TextView tvTextUvfjof;

  private WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUvfjof) {
    this.rootView = rootView;
    this.tvTextUvfjof = tvTextUvfjof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still applying the parent's layout
    // params. The addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_zsonxi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_uvfjof;
      // Returns null when no descendant of the root has the id, which sends control out of the
      // labelled block.
      TextView tvTextUvfjof = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUvfjof == null) {
        break missingId;
      }

      // This assumes the root view is a LinearLayout; otherwise the cast throws.
      return new WefComQuanolinPingleOzwvuub46ActivityZsonxi8Binding((LinearLayout) rootView,
          tvTextUvfjof);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // The message joins the decoded prefix with the resource name of the id that was not found.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
