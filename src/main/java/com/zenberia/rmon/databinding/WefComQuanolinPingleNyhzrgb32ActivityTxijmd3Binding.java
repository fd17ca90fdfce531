/*
 * Gives typed access to a layout whose root is a LinearLayout with one TextView child. Callers
 * either inflate the layout, which then calls bind, or call bind with an existing view. bind finds
 * the child by id and throws if it is missing, so a returned holder always has both views.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since the constructor is private and only called after the lookup in bind
   * succeeds.
   */
  @NonNull
  public final TextView tvTextSqvnzx;

  private WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSqvnzx) {
    this.rootView = rootView;
    this.tvTextSqvnzx = tvTextSqvnzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, attachment is off and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below; the parent, when given, still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_txijmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump straight to the error path with id pointing at the
    // missing view.
    missingId: {
      id = R.id.tv_text_sqvnzx;
      TextView tvTextSqvnzx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSqvnzx == null) {
        break missingId;
      }

      // This cast holds only if the bound tree's root is a LinearLayout.
      return new WefComQuanolinPingleNyhzrgb32ActivityTxijmd3Binding((LinearLayout) rootView,
          tvTextSqvnzx);
    }
    // The resource name of the unresolved id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
