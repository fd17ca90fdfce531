/*
 * Gives typed access to an inflated layout whose root is a LinearLayout containing one required
 * TextView. Both inflate overloads load the layout and hand its root to bind, which finds the
 * TextView by id and keeps both views in final fields. bind also works on its own, for a view that
 * was inflated elsewhere.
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

public final class WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDmdnsh;

  private WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDmdnsh) {
    this.rootView = rootView;
    this.tvTextDmdnsh = tvTextDmdnsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while attaching is done
    // separately below and only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_rjhbdk10_activity_wzlxkh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so a missing TextView always reaches the throw,
    // whose message ends with that id's resource name. A root that is not a LinearLayout fails the
    // cast instead.
    missingId: {
      id = R.id.tv_text_dmdnsh;
      TextView tvTextDmdnsh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDmdnsh == null) {
        break missingId;
      }

      return new WefComQuanolinPingleRjhbdk10ActivityWzlxkh7Binding((LinearLayout) rootView,
          tvTextDmdnsh);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
