/*
 * Wraps one layout resource whose root is a LinearLayout containing a single TextView, held as
 * final fields. Both inflate overloads lead to bind, so a binding exists only when the TextView id
 * is found below the root; otherwise bind throws with the resource name of that id.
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

public final class WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJpuixl;

  private WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJpuixl) {
    this.rootView = rootView;
    this.tvTextJpuixl = tvTextJpuixl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only, and the addView call below attaches on request, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_yuwpmg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call and reaches the throw, where id is the id that
    // returned null.
    missingId: {
      id = R.id.tv_text_jpuixl;
      TextView tvTextJpuixl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJpuixl == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a LinearLayout.
      return new WefComQuanolinPingleNtzkrv21ActivityYuwpmg6Binding((LinearLayout) rootView,
          tvTextJpuixl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
