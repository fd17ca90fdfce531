/*
 * Binds the layout wef_com_quanolin_pingle_lshkpbc53_activity_pmkuvf5 to an object exposing its
 * LinearLayout root and a single TextView, looked up once in bind, which both inflate overloads
 * end in.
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

public final class WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only through the private constructor called from bind, so it always refers to the
   * view found under R.id.tv_text_rtccxq.
   */
  @NonNull
  public final TextView tvTextRtccxq;

  private WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRtccxq) {
    this.rootView = rootView;
    this.tvTextRtccxq = tvTextRtccxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, which bind
    // needs; parent is still used for layout params, and attachment follows separately.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_pmkuvf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out here, so control reaches the throw only when the child is
    // missing.
    missingId: {
      id = R.id.tv_text_rtccxq;
      TextView tvTextRtccxq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRtccxq == null) {
        break missingId;
      }

      return new WefComQuanolinPingleLshkpbc53ActivityPmkuvf5Binding((LinearLayout) rootView,
          tvTextRtccxq);
    }
    // The numeric id is turned back into its resource name so the error names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
