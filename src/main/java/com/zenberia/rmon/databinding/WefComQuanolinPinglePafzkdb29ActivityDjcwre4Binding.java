/*
 * Holds typed references into a layout whose root is a LinearLayout with one TextView child. Both
 * inflate paths end in bind, which does the single id lookup and constructs the binding. If the
 * lookup fails, bind throws instead of returning a partial object.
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

public final class WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup and never reassigned; it cannot be null on a live binding.
   */
  @NonNull
  public final TextView tvTextMsnbwm;

  private WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMsnbwm) {
    this.rootView = rootView;
    this.tvTextMsnbwm = tvTextMsnbwm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attachment is left to the
    // addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_djcwre4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding bind(@NonNull View rootView) {
    // Leaving the block means the child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_msnbwm;
      // Only the root's hierarchy is searched for this id; a null result means the layout lacks
      // it.
      TextView tvTextMsnbwm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMsnbwm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WefComQuanolinPinglePafzkdb29ActivityDjcwre4Binding((LinearLayout) rootView,
          tvTextMsnbwm);
    }
    String missingId = StringDecoder.decode(
        "",
        "");
    // The exception text is the decoded prefix followed by the missing id's resource name.
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
