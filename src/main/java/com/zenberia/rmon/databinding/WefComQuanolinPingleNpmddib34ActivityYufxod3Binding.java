/*
 * Binds a layout consisting of a LinearLayout root holding a TextView reachable as tvTextXnbggp.
 * The inflate overloads produce the view tree and pass it to bind, which validates the child and
 * builds the instance.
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

public final class WefComQuanolinPingleNpmddib34ActivityYufxod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXnbggp;

  private WefComQuanolinPingleNpmddib34ActivityYufxod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXnbggp) {
    this.rootView = rootView;
    this.tvTextXnbggp = tvTextXnbggp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYufxod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYufxod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // without adding it. The explicit add afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_npmddib34_activity_yufxod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYufxod3Binding bind(@NonNull View rootView) {
    int id;
    // If the TextView lookup returns null, the break jumps over the return, leaving id set for the
    // error report.
    missingId: {
      id = R.id.tv_text_xnbggp;
      TextView tvTextXnbggp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXnbggp == null) {
        break missingId;
      }

      // This is reached only after the child was found, and the root is assumed to be a
      // LinearLayout; any other root type fails this cast.
      return new WefComQuanolinPingleNpmddib34ActivityYufxod3Binding((LinearLayout) rootView,
          tvTextXnbggp);
    }
    // The missing child is reported by resource name, appended to a decoded prefix string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
