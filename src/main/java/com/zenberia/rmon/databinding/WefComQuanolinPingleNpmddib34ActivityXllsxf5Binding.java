/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView, tvTextNqcshm.
 * Creation always runs through bind, whether it is reached from inflate or called on an existing
 * view.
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

public final class WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNqcshm;

  private WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNqcshm) {
    this.rootView = rootView;
    this.tvTextNqcshm = tvTextNqcshm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but is told not to attach, so it only builds layout
    // parameters. The manual addView that follows requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_npmddib34_activity_xllsxf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip straight past construction to the throw, while
    // keeping id for the message.
    missingId: {
      id = R.id.tv_text_nqcshm;
      TextView tvTextNqcshm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNqcshm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The private constructor keeps
      // every instance behind this check.
      return new WefComQuanolinPingleNpmddib34ActivityXllsxf5Binding((LinearLayout) rootView,
          tvTextNqcshm);
    }
    // The error text ends with the resource name that matches the id not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
