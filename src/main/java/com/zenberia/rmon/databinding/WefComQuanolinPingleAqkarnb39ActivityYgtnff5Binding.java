/*
 * Wraps an inflated layout whose root must be a LinearLayout and exposes its one TextView as the
 * typed field tvTextPvrsqt. Both inflate overloads end in bind, which finds that TextView by id
 * and passes both views to the private constructor, so an instance exists only when the lookup
 * succeeded.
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

public final class WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPvrsqt;

  private WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPvrsqt) {
    this.rootView = rootView;
    this.tvTextPvrsqt = tvTextPvrsqt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view yet; the add is done separately just below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_ygtnff5, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.tv_text_pvrsqt;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComQuanolinPingleAqkarnb39ActivityYgtnff5Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
