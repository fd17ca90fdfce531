/*
 * Binds a layout resource to a typed holder: inflate turns the layout into a view tree, and bind
 * looks up its one required TextView by id, then wraps it with the root. A caller can instead pass
 * an already inflated view straight to bind. Binding fails with an exception if the child is
 * absent.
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

public final class WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, and only after bind has found it, so it is never null.
   */
  @NonNull
  public final TextView tvTextRgprsc;

  private WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRgprsc) {
    this.rootView = rootView;
    this.tvTextRgprsc = tvTextRgprsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but the parent still supplies
    // matching layout params; the attach happens below instead. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_htxfzj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup miss breaks out of this block past the return, and id still holds the id that
    // failed for the error message.
    missingId: {
      id = R.id.tv_text_rgprsc;
      TextView tvTextRgprsc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRgprsc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new WefComQuanolinPingleNyhzrgb32ActivityHtxfzj9Binding((LinearLayout) rootView,
          tvTextRgprsc);
    }
    // Turns the failed id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
