/*
 * Binds a LinearLayout-rooted layout to a holder that exposes one required TextView, with id
 * tv_text_zkmnff. The inflate overloads create the view tree, optionally add it to a parent, and
 * then pass it to bind. bind searches the root for the TextView and builds the holder. If the view
 * is not found, it throws NullPointerException carrying the id's resource name.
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

public final class WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZkmnff;

  private WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZkmnff) {
    this.rootView = rootView;
    this.tvTextZkmnff = tvTextZkmnff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment happens explicitly below, which
    // is why a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_yuouxj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id already
    // set to the looked-up id.
    missingId: {
      id = R.id.tv_text_zkmnff;
      TextView tvTextZkmnff = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZkmnff == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WefComQuanolinPingleFyuszoc66ActivityYuouxj9Binding((LinearLayout) rootView,
          tvTextZkmnff);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the exception
    // text.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
