/*
 * Binds one layout's LinearLayout root and its single TextView into final fields. Both inflate
 * overloads hand the inflated root to bind, which finds the TextView by id and builds the holder,
 * letting callers begin from a LayoutInflater or from a View that is already inflated.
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

import decoding.StringDecoder;

public final class WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLqoaxt;

  private WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLqoaxt) {
    this.rootView = rootView;
    this.tvTextLqoaxt = tvTextLqoaxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only provides layout params; the next step attaches when asked
    // and throws if the parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_uqhgmh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lqoaxt;
      // If no view carries this id, the break skips construction and the throw below reports the
      // id's resource name at the end of its message.
      TextView tvTextLqoaxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLqoaxt == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new WefComQuanolinPingleOdqvfu20ActivityUqhgmh7Binding((LinearLayout) rootView,
          tvTextLqoaxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
