/*
 * Binds a layout whose root is a LinearLayout and exposes its single TextView. The inflate
 * overloads produce the root and pass it to bind, which looks up the TextView by id. bind builds
 * the binding when the view is present and throws a NullPointerException with the resource name
 * when it is not.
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

public final class WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Populated only by a successful lookup in bind, so it is never null.
   */
  @NonNull
  public final TextView tvTextEcbvwj;

  private WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEcbvwj) {
    this.rootView = rootView;
    this.tvTextEcbvwj = tvTextEcbvwj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, since the flag passed is false. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_ghyxka0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_ecbvwj;
      // Null here means the id is not present among the root's descendants.
      TextView tvTextEcbvwj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEcbvwj == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws.
      return new WefComQuanolinPinglePafzkdb29ActivityGhyxka0Binding((LinearLayout) rootView,
          tvTextEcbvwj);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // The decoded prefix and the missing id's resource name are concatenated into the exception
    // message.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
