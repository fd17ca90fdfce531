/*
 * Inflates a layout with a LinearLayout root and binds its one TextView into an immutable holder.
 * The inflate overloads create the tree and call bind. bind finds the TextView by id, or throws
 * with its resource name if the view is not present.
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

public final class WefComQuanolinPingleObjisl11ActivityAsofmd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any holder that exists, since only a successful bind reaches the constructor.
   */
  @NonNull
  public final TextView tvTextVwjpaj;

  private WefComQuanolinPingleObjisl11ActivityAsofmd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVwjpaj) {
    this.rootView = rootView;
    this.tvTextVwjpaj = tvTextVwjpaj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleObjisl11ActivityAsofmd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleObjisl11ActivityAsofmd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView below attaches instead, so parent must be set when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_objisl11_activity_asofmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleObjisl11ActivityAsofmd3Binding bind(@NonNull View rootView) {
    int id;
    // The break is the single failure exit: it skips the return and leaves id set to the
    // unresolved view.
    missingId: {
      id = R.id.tv_text_vwjpaj;
      TextView tvTextVwjpaj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVwjpaj == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new WefComQuanolinPingleObjisl11ActivityAsofmd3Binding((LinearLayout) rootView,
          tvTextVwjpaj);
    }
    // Converts the failing id to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
