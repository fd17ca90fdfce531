/*
 * Wraps a layout with a LinearLayout root and one required TextView so callers get both as typed
 * fields. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind, which looks up the TextView by id below the root and builds the instance. bind can also be
 * used directly on an already inflated tree.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVciwak;

  private WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVciwak) {
    this.rootView = rootView;
    this.tvTextVciwak = tvTextVciwak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached, so the returned view is that root and not the
    // parent. If attachToParent is true, parent must not be null, because it is then added to with
    // addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ieaxwg6_activity_vfycug6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding bind(@NonNull View rootView) {
    // Breaks out to the error path when the required view is missing.
    int id;
    // Declaring id before the block lets the error path after the break name the lookup that
    // failed. Only a successful lookup reaches the cast on the return, and a non-LinearLayout root
    // throws ClassCastException at that cast.
    missingId: {
      id = R.id.tv_text_vciwak;
      TextView tvTextVciwak = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVciwak == null) {
        break missingId;
      }

      return new WefComQuanolinPingleIeaxwg6ActivityVfycug6Binding((LinearLayout) rootView,
          tvTextVciwak);
    }
    // The resource name has the form package:type/entry, for example
    // com.zenberia.rmon:id/tv_text_vciwak.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
