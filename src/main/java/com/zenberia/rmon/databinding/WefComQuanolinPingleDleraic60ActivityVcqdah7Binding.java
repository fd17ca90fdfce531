/*
 * Binds a layout consisting of a LinearLayout root and one TextView, and exposes both as fields.
 * Both inflate overloads end in bind, which searches the tree for the TextView's id. On success
 * bind returns a new instance; on a missing view it throws a NullPointerException carrying the
 * id's resource name.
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

public final class WefComQuanolinPingleDleraic60ActivityVcqdah7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from the descendant with id R.id.tv_text_htvlik, and fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvTextHtvlik;

  /**
   * Only bind calls this, after confirming the TextView was found.
   */
  private WefComQuanolinPingleDleraic60ActivityVcqdah7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHtvlik) {
    this.rootView = rootView;
    this.tvTextHtvlik = tvTextHtvlik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityVcqdah7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityVcqdah7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly instead of the parent. A
    // caller asking for attachToParent must therefore supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dleraic60_activity_vcqdah7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDleraic60ActivityVcqdah7Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_htvlik;
      TextView tvTextHtvlik = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHtvlik == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new WefComQuanolinPingleDleraic60ActivityVcqdah7Binding((LinearLayout) rootView, tvTextHtvlik);
    }
    // getResourceName turns the numeric id back into a name in the form package:id/tv_text_htvlik,
    // and a decoded prefix is added in front.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
