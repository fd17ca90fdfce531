/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required text
 * view. Both inflate overloads build the view tree and pass it to bind, which looks up the text
 * view by id and either returns a new binding or throws.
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

public final class WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPkeebq;

  private WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPkeebq) {
    this.rootView = rootView;
    this.tvTextPkeebq = tvTextPkeebq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while attaching
    // stays a separate step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_oejhxjb35_activity_xqdnme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the missing view's
    // id for the error below.
    missingId: {
      id = R.id.tv_text_pkeebq;
      TextView tvTextPkeebq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPkeebq == null) {
        break missingId;
      }

      // The cast fails unless the root of the tree is a LinearLayout.
      return new WefComQuanolinPingleOejhxjb35ActivityXqdnme4Binding((LinearLayout) rootView,
          tvTextPkeebq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
