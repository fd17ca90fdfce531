/*
 * Binds a layout with a LinearLayout root and exposes one TextView looked up by id. Inflation
 * always goes through bind, which either returns a fully populated binding or throws. Callers use
 * getRoot as the content view and tvTextEdrykq for its text.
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

public final class WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only after a successful lookup in bind, so it is non-null for every instance.
   */
  @NonNull
  public final TextView tvTextEdrykq;

  private WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEdrykq) {
    this.rootView = rootView;
    this.tvTextEdrykq = tvTextEdrykq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This convenience overload is equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when a parent is given. The explicit addView below does
    // that, and it fails on a null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_vmyjwf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_edrykq;
      // The search covers the root's descendants and returns null when no view carries the id.
      TextView tvTextEdrykq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEdrykq == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOzwvuub46ActivityVmyjwf5Binding((LinearLayout) rootView,
          tvTextEdrykq);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // getResourceName turns the numeric id into its package, type and entry name, which is
    // appended to the decoded prefix.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
