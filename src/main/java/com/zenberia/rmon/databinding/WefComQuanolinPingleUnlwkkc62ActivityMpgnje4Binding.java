/*
 * Wraps one inflated layout in a holder exposing its root LinearLayout and a single TextView.
 * Control passes from either inflate overload to bind, which is the only place the holder is
 * constructed. bind looks up the TextView by id under the root and returns the holder only if it
 * is found. Otherwise it throws a NullPointerException with the missing id's resource name.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBzprdb;

  private WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBzprdb) {
    this.rootView = rootView;
    this.tvTextBzprdb = tvTextBzprdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_mpgnje4, parent, false);
    // Only runs when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_bzprdb;
      TextView tvTextBzprdb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBzprdb == null) {
        // Breaking out skips the return and falls through to the throw below, with id still set to
        // this view's id.
        break missingId;
      }

      return new WefComQuanolinPingleUnlwkkc62ActivityMpgnje4Binding((LinearLayout) rootView,
          tvTextBzprdb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the id's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
