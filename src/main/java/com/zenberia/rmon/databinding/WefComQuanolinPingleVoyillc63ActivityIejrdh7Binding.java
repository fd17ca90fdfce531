/*
 * Gives a LinearLayout root and a single TextView of one layout as fields. Each inflate overload
 * inflates and forwards to bind, which finds the TextView by id or throws instead of returning a
 * partial object.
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

public final class WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind finds the view, never null.
   */
  @NonNull
  public final TextView tvTextJxhxak;

  private WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextJxhxak = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView runs only when attachToParent is true,
    // with a non-null parent required then.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_iejrdh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block leads to the throw; a successful lookup returns first.
    missingId: {
      id = R.id.tv_text_jxhxak;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws if the inflated root is not a LinearLayout.
      return new WefComQuanolinPingleVoyillc63ActivityIejrdh7Binding((LinearLayout) rootView, textView);
    }
    // Looks up the id's resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
