/*
 * Creates a typed binding for a LinearLayout-rooted layout that contains one TextView. inflate
 * builds and optionally attaches the view tree, then bind checks for the TextView by id. bind
 * returns the binding when the TextView is found and throws NullPointerException when it is
 * missing.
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

public final class WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the view found in bind, so callers can use it without null checks.
   */
  @NonNull
  public final TextView tvTextHnxvgv;

  private WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHnxvgv) {
    this.rootView = rootView;
    this.tvTextHnxvgv = tvTextHnxvgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to the parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_fsaskb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_hnxvgv;
      // The lookup searches the root's descendants by id and returns null when none match.
      TextView tvTextHnxvgv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHnxvgv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPinglePafzkdb29ActivityFsaskb1Binding((LinearLayout) rootView,
          tvTextHnxvgv);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // Appending the resource name of the missing id to the decoded prefix makes the error identify
    // that view.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
