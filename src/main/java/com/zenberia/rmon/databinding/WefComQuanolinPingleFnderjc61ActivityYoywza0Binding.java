/*
 * Binds one layout with a LinearLayout root to typed fields, holding the root and its TextView
 * tv_text_rrcwds. Both inflate overloads end in bind, which looks the child up once and throws if
 * it is absent, so each instance has both views set.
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

public final class WefComQuanolinPingleFnderjc61ActivityYoywza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRrcwds;

  private WefComQuanolinPingleFnderjc61ActivityYoywza0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRrcwds) {
    this.rootView = rootView;
    this.tvTextRrcwds = tvTextRrcwds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnderjc61ActivityYoywza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnderjc61ActivityYoywza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching happens below,
    // and a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_yoywza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnderjc61ActivityYoywza0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rrcwds;
      TextView tvTextRrcwds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRrcwds == null) {
        // Skips the return and reaches the throw below with id still set to the lookup that
        // failed.
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new WefComQuanolinPingleFnderjc61ActivityYoywza0Binding((LinearLayout) rootView,
          tvTextRrcwds);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The message ends with the missing view's full resource name.
    throw new NullPointerException(missingId);
  }
}
