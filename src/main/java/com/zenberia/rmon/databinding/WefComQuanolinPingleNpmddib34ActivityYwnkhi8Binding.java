/*
 * Caches references into an inflated layout with a LinearLayout root and a single TextView,
 * tvTextKntvio. Every instance is made by bind, which both inflate overloads call after creating
 * the view tree.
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

public final class WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKntvio;

  private WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKntvio) {
    this.rootView = rootView;
    this.tvTextKntvio = tvTextKntvio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and does not attach the view. When
    // attachToParent is true, parent must therefore be non-null for the addView call below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_npmddib34_activity_ywnkhi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the throw without building a binding, and id
    // keeps the resource that was missing.
    missingId: {
      id = R.id.tv_text_kntvio;
      TextView tvTextKntvio = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKntvio == null) {
        break missingId;
      }

      // Construction requires the root to be a LinearLayout, so it only runs once the TextView
      // check has passed.
      return new WefComQuanolinPingleNpmddib34ActivityYwnkhi8Binding((LinearLayout) rootView,
          tvTextKntvio);
    }
    // The error names the absent child by the resource name of id, joined onto a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
