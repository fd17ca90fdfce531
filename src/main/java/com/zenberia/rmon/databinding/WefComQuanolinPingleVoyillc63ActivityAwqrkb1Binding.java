/*
 * Exposes a LinearLayout root and its single TextView through fields, so callers skip lookups.
 * Both inflate overloads inflate the layout and delegate to bind, which finds the TextView by id
 * and throws rather than build an incomplete object.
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

public final class WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the lookup in bind, so it is non-null.
   */
  @NonNull
  public final TextView tvTextXagbvu;

  private WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextXagbvu = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching; addView follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_awqrkb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding bind(@NonNull View rootView) {
    int id;
    // One labeled block routes every failed lookup to a single throw site.
    missingId: {
      id = R.id.tv_text_xagbvu;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new WefComQuanolinPingleVoyillc63ActivityAwqrkb1Binding((LinearLayout) rootView, textView);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
