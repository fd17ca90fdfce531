/*
 * Ties a LinearLayout root to the one TextView it contains. Both inflate overloads build the views
 * and defer to bind, which finds the text view by id and returns a binding holding the root and
 * the text view, or throws a NullPointerException naming the id when the lookup fails.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFzncme;

  private WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFzncme) {
    this.rootView = rootView;
    this.tvTextFzncme = tvTextFzncme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, yet still takes
    // layout params from parent; the attach step is done by hand.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_rqxgsd3, parent, false);
    // parent has to be non-null when attachToParent is true, because addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_fzncme;
      TextView tvTextFzncme = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFzncme == null) {
        // A failed lookup breaks out of the labeled block to the exception code that follows it.
        break missingId;
      }

      return new WefComQuanolinPingleBvupdlb37ActivityRqxgsd3Binding((LinearLayout) rootView,
          tvTextFzncme);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
