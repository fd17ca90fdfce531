/*
 * Inflates or wraps the view tree of layout wef_com_quanolin_pingle_dwrllrc69_activity_ntbvdh7 and
 * stores typed references to its LinearLayout root and one TextView. Both inflate overloads finish
 * in bind, which looks up the TextView by id inside the root and returns the holder, or throws a
 * NullPointerException naming the id that was absent.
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

public final class WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from id tv_text_iiljmz via bind and is non-null in every instance.
   */
  @NonNull
  public final TextView tvTextIiljmz;

  private WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIiljmz) {
    this.rootView = rootView;
    this.tvTextIiljmz = tvTextIiljmz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false inflates with parent's layout params but without adding; the add below follows
    // only when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_ntbvdh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_iiljmz;
      TextView tvTextIiljmz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIiljmz == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new WefComQuanolinPingleDwrllrc69ActivityNtbvdh7Binding((LinearLayout) rootView,
          tvTextIiljmz);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.resolve("", "").concat(missingId));
  }
}
