/*
 * Keeps layout wef_com_quanolin_pingle_iqnisfc57_activity_xywgcc2's LinearLayout root and its
 * tvTextBqlosk TextView as fields for typed access. The one-argument inflate defers to the
 * three-argument form, which builds the tree, attaches it on request and passes it to bind; bind
 * finds the TextView by id and creates the instance.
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

public final class WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBqlosk;

  private WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBqlosk) {
    this.rootView = rootView;
    this.tvTextBqlosk = tvTextBqlosk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only lends layout parameters; attaching happens below
    // and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_iqnisfc57_activity_xywgcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup yields null, break leaves this block, skipping the return and falling to the
    // error path.
    missingId: {
      id = R.id.tv_text_bqlosk;
      TextView tvTextBqlosk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBqlosk == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new WefComQuanolinPingleIqnisfc57ActivityXywgcc2Binding((LinearLayout) rootView,
          tvTextBqlosk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appending the resource name of the unresolved id makes the message identify the missing
    // view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
