/*
 * Wraps an inflated layout with a LinearLayout root and its one TextView child. Both inflate
 * overloads end in bind, which looks the child up once by id and either builds the wrapper or
 * throws.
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

public final class WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind under the id tv_text_rcfkdr; it is never null once construction has succeeded.
   */
  @NonNull
  public final TextView tvTextRcfkdr;

  private WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRcfkdr) {
    this.rootView = rootView;
    this.tvTextRcfkdr = tvTextRcfkdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that parent,
    // while false leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_tepwvg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. A root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_rcfkdr;
      TextView tvTextRcfkdr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRcfkdr == null) {
        break missingId;
      }

      return new WefComQuanolinPingleSotvxsb44ActivityTepwvg6Binding((LinearLayout) rootView,
          tvTextRcfkdr);
    }
    // The message ends with the full resource name of the id that was not found.
    String missingId = StringDecoder.decode("", "")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
