/*
 * Holds the LinearLayout root of one layout and its TextView tv_text_mdhhay, obtained either by
 * inflating the layout or by binding an existing view. Every path goes through bind, which
 * performs a single lookup and throws if the child is absent, so both fields are non-null.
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

public final class WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMdhhay;

  private WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMdhhay) {
    this.rootView = rootView;
    this.tvTextMdhhay = tvTextMdhhay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view;
    // adding is done explicitly, and fails with NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_fzjraj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mdhhay;
      TextView tvTextMdhhay = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMdhhay == null) {
        // Jumps past the return to the throw, keeping id as the lookup that returned null.
        break missingId;
      }

      // ClassCastException follows if the root view is some other type than LinearLayout.
      return new WefComQuanolinPingleFnejvbb27ActivityFzjraj9Binding((LinearLayout) rootView,
          tvTextMdhhay);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The message carries the missing view's full resource name at its end.
    throw new NullPointerException(missingId);
  }
}
