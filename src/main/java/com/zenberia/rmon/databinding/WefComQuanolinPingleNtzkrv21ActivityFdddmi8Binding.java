/*
 * Binds one layout, a LinearLayout root holding a TextView exposed as tvTextTqwqse. Callers either
 * inflate through the static overloads or bind an existing view, and both paths check that the
 * TextView exists.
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

public final class WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTqwqse;

  private WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTqwqse) {
    this.rootView = rootView;
    this.tvTextTqwqse = tvTextTqwqse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater choose layout parameters for it. Adding
    // the view happens manually afterwards, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_fdddmi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a missing child straight to the throw, bypassing construction and
    // keeping its id.
    missingId: {
      id = R.id.tv_text_tqwqse;
      TextView tvTextTqwqse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTqwqse == null) {
        break missingId;
      }

      // Reached only when the TextView was found. The root must be a LinearLayout, or this cast
      // fails.
      return new WefComQuanolinPingleNtzkrv21ActivityFdddmi8Binding((LinearLayout) rootView,
          tvTextTqwqse);
    }
    // The id that failed is converted to its resource name so the error states exactly which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
