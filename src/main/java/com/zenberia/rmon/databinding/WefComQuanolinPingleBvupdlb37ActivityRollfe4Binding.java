/*
 * Binds a layout with a LinearLayout root to its single TextView. The inflate overloads create the
 * views and delegate to bind, which finds the text view by id and returns a binding with both
 * references, or throws a NullPointerException naming the id when the view is not found.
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

public final class WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJnywtc;

  private WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJnywtc) {
    this.rootView = rootView;
    this.tvTextJnywtc = tvTextJnywtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects, while parent
    // is still used for layout params; attachment follows below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_rollfe4, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent, as addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_jnywtc;
      TextView tvTextJnywtc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJnywtc == null) {
        // If the view is missing, control leaves the labeled block and falls to the error path.
        break missingId;
      }

      return new WefComQuanolinPingleBvupdlb37ActivityRollfe4Binding((LinearLayout) rootView,
          tvTextJnywtc);
    }
    // id still refers to the lookup that failed, so its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
