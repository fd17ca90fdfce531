/*
 * Inflates or wraps the view tree of layout wef_com_quanolin_pingle_dylxggc58_activity_bdggyh7 and
 * holds typed references to the LinearLayout root and a single TextView. Both inflate overloads
 * end in bind, which searches beneath the root for the TextView's id and either returns the holder
 * or throws with the missing id's resource name.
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

public final class WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned by bind from id tv_text_fqinua and never null in a built binding.
   */
  @NonNull
  public final TextView tvTextFqinua;

  private WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFqinua) {
    this.rootView = rootView;
    this.tvTextFqinua = tvTextFqinua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false applies parent's layout params while leaving the add to the step below; that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_bdggyh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_fqinua;
      TextView tvTextFqinua = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFqinua == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new WefComQuanolinPingleDylxggc58ActivityBdggyh7Binding((LinearLayout) rootView,
          tvTextFqinua);
    }
    // Converts the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
