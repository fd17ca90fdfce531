/*
 * Wraps an inflated layout whose root is a LinearLayout, together with its single TextView. Each
 * inflate path inflates the layout and hands the root to bind, which resolves the child once by id
 * and then builds the wrapper or throws.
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

public final class WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind from the id tv_text_jhxrum, so it is non-null on any instance.
   */
  @NonNull
  public final TextView tvTextJhxrum;

  private WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJhxrum) {
    this.rootView = rootView;
    this.tvTextJhxrum = tvTextJhxrum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for it. Attaching waits
    // for the addView call so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_tzxlsd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding bind(@NonNull View rootView) {
    int id;
    // If the child is absent, the break jumps past the return to the throw. The cast below throws
    // ClassCastException when the root is not a LinearLayout.
    missingId: {
      id = R.id.tv_text_jhxrum;
      TextView tvTextJhxrum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJhxrum == null) {
        break missingId;
      }

      return new WefComQuanolinPingleSotvxsb44ActivityTzxlsd3Binding((LinearLayout) rootView,
          tvTextJhxrum);
    }
    // The exception text is built by appending the resource name of the id that failed to resolve.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
