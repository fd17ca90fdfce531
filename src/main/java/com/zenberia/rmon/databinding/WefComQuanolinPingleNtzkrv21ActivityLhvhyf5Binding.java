/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one TextView as a field.
 * Both inflate overloads end in bind, which looks the TextView up by id and either builds the
 * binding or throws with the name of the id it could not find.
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

public final class WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTzxbjf;

  private WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTzxbjf) {
    this.rootView = rootView;
    this.tvTextTzxbjf = tvTextTzxbjf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_lhvhyf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set
    // to the id that failed.
    missingId: {
      id = R.id.tv_text_tzxbjf;
      TextView tvTextTzxbjf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTzxbjf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new WefComQuanolinPingleNtzkrv21ActivityLhvhyf5Binding((LinearLayout) rootView,
          tvTextTzxbjf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
