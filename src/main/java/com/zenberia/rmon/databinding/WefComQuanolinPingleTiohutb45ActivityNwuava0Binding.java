/*
 * Binds a layout whose root is a LinearLayout and exposes the one TextView inside it. Inflating
 * with either overload leads into bind, which does the one lookup by id. That lookup decides
 * between constructing the wrapper and throwing with the missing id's name.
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

import util.StringDecoder;

public final class WefComQuanolinPingleTiohutb45ActivityNwuava0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by bind under the id tv_text_jlqsyb; always non-null on an instance.
   */
  @NonNull
  public final TextView tvTextJlqsyb;

  private WefComQuanolinPingleTiohutb45ActivityNwuava0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJlqsyb) {
    this.rootView = rootView;
    this.tvTextJlqsyb = tvTextJlqsyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityNwuava0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityNwuava0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater is told not to attach, and addView
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_nwuava0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleTiohutb45ActivityNwuava0Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block returns on success, while a null lookup breaks out to the throw that
    // follows.
    missingId: {
      id = R.id.tv_text_jlqsyb;
      TextView tvTextJlqsyb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJlqsyb == null) {
        break missingId;
      }

      return new WefComQuanolinPingleTiohutb45ActivityNwuava0Binding((LinearLayout) rootView,
          tvTextJlqsyb);
    }
    // The missing id's resource name is appended to make the exception text.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
