/*
 * Builds a holder for a layout's LinearLayout root and its one TextView. inflate creates the view
 * tree, optionally adds it to a parent, and hands it to bind. bind searches the tree by id and
 * either returns the holder or throws when the child cannot be found.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly; it is non-null because bind constructs the holder only after a successful
   * lookup.
   */
  @NonNull
  public final TextView tvTextOxrmcd;

  private WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOxrmcd) {
    this.rootView = rootView;
    this.tvTextOxrmcd = tvTextOxrmcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the code calls addView itself, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_oxbnca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding bind(@NonNull View rootView) {
    int id;
    // break is taken only when the TextView is not found, which skips the return and goes to the
    // throw.
    missingId: {
      id = R.id.tv_text_oxrmcd;
      TextView tvTextOxrmcd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOxrmcd == null) {
        break missingId;
      }

      // A ClassCastException follows if the passed root is not a LinearLayout.
      return new WefComQuanolinPingleNyhzrgb32ActivityOxbnca0Binding((LinearLayout) rootView,
          tvTextOxrmcd);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
