/*
 * Binds a layout whose LinearLayout root contains one text view that must be present, exposing
 * both as fields. The inflate overloads create the tree and delegate to bind, which is also usable
 * on a tree inflated elsewhere and throws when the text view's id is absent.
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

public final class WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYzrdsi;

  private WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYzrdsi) {
    this.rootView = rootView;
    this.tvTextYzrdsi = tvTextYzrdsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding to it happens below, and that step
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_evbzqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so a missing view reaches the throw
    // with id still naming it.
    missingId: {
      id = R.id.tv_text_yzrdsi;
      TextView tvTextYzrdsi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYzrdsi == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOfddnw22ActivityEvbzqf5Binding((LinearLayout) rootView,
          tvTextYzrdsi);
    }
    // Turning the numeric id into its resource name makes the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
