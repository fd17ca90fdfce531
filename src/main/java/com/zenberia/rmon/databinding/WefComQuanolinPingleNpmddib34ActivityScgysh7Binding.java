/*
 * Holds direct references into one inflated layout: a LinearLayout root and a single TextView,
 * tvTextVvhuwy. The inflate overloads delegate to bind, which fails fast if that TextView is
 * absent.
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

public final class WefComQuanolinPingleNpmddib34ActivityScgysh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVvhuwy;

  private WefComQuanolinPingleNpmddib34ActivityScgysh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVvhuwy) {
    this.rootView = rootView;
    this.tvTextVvhuwy = tvTextVvhuwy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityScgysh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityScgysh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive layout parameters, and it is attached
    // manually afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_npmddib34_activity_scgysh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityScgysh7Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block and skips the return. Control falls to the throw,
    // where id identifies the lookup that failed.
    missingId: {
      id = R.id.tv_text_vvhuwy;
      TextView tvTextVvhuwy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVvhuwy == null) {
        break missingId;
      }

      // This succeeds only if the inflated root really is a LinearLayout. Otherwise the cast fails
      // before any binding object exists.
      return new WefComQuanolinPingleNpmddib34ActivityScgysh7Binding((LinearLayout) rootView,
          tvTextVvhuwy);
    }
    // The missing view's resource name is looked up so the error pinpoints which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
