/*
 * Holds typed references to a layout's LinearLayout root and its one TextView. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the TextView by id and
 * returns a new binding, or raises NullPointerException when the child is not in the tree.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAerczc;

  private WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextAerczc) {
    this.rootView = rootView;
    this.tvTextAerczc = tvTextAerczc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, then optionally added to parent, so bind always
    // receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_jjlizj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and lands on the error path, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.tv_text_aerczc;
      TextView tvTextAerczc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAerczc == null) {
        break missingId;
      }

      return new WefComQuanolinPingleCsfrtcb28ActivityJjlizj9Binding((LinearLayout) rootView,
          tvTextAerczc);
    }
    // The resource name for the failed id is appended to the exception message, identifying the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
