/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView, tvTextSzucpk.
 * Either inflate overload inflates the layout resource and delegates to bind. bind resolves the
 * child by id and returns a holder whose getRoot yields the root it was given. A missing child
 * ends in a NullPointerException rather than a holder with a null field.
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

public final class WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSzucpk;

  private WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSzucpk) {
    this.rootView = rootView;
    this.tvTextSzucpk = tvTextSzucpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent only supplies layout parameters. Attachment
    // then happens only through the explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_wgcymg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Because id was
    // assigned first, the throw can report which view was absent.
    missingId: {
      id = R.id.tv_text_szucpk;
      TextView tvTextSzucpk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSzucpk == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException before a holder is built.
      return new WefComQuanolinPingleVoyillc63ActivityWgcymg6Binding((LinearLayout) rootView, tvTextSzucpk);
    }
    String missingId = StringDecoder.decode("", "");
    // The exception message is the decoded prefix concatenated with the resource name of id, which
    // identifies the missing child.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
