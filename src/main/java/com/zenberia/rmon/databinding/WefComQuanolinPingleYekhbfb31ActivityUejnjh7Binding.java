/*
 * Gives typed access to a LinearLayout root and its single TextView child from one layout
 * resource. Both inflate overloads inflate and delegate to bind, which checks the child and calls
 * the private constructor. getRoot returns the root passed to bind.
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

public final class WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMmemdo;

  private WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMmemdo) {
    this.rootView = rootView;
    this.tvTextMmemdo = tvTextMmemdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching, so the parent may be null and only supplies layout
    // parameters when present. Attachment is handled right after.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_yekhbfb31_activity_uejnjh7, parent, false);
    if (attachToParent) {
      // This requires a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the TextView was not found. The code after the block then
    // throws.
    missingId: {
      id = R.id.tv_text_mmemdo;
      TextView tvTextMmemdo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMmemdo == null) {
        break missingId;
      }

      // Unless the root is a LinearLayout, this cast throws ClassCastException.
      return new WefComQuanolinPingleYekhbfb31ActivityUejnjh7Binding((LinearLayout) rootView,
          tvTextMmemdo);
    }
    // id still refers to the failed lookup, so the message ends with that resource's name.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    throw new NullPointerException(missingId.concat(resourceName));
  }
}
