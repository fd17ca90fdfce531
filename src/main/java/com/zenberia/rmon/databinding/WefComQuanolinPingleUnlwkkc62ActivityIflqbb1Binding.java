/*
 * Provides typed access to one layout: its root LinearLayout and one TextView found by id. Callers
 * either inflate, which builds the tree, optionally attaches it, then binds, or call bind directly
 * on a tree they already have. bind returns a fully populated holder or throws a
 * NullPointerException naming the missing child. No instance is ever built with a null view.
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

public final class WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIpxylu;

  private WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIpxylu) {
    this.rootView = rootView;
    this.tvTextIpxylu = tvTextIpxylu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment means the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_iflqbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing child view.
    int id;
    missingId: {
      id = R.id.tv_text_ipxylu;
      TextView tvTextIpxylu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIpxylu == null) {
        break missingId;
      }

      return new WefComQuanolinPingleUnlwkkc62ActivityIflqbb1Binding((LinearLayout) rootView,
          tvTextIpxylu);
    }
    // Reached only via the break, so id still names the failed lookup, and getResourceName
    // converts it to text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
