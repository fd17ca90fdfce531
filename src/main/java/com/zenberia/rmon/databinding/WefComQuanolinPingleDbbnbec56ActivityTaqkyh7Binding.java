/*
 * Wraps a view tree whose root is a LinearLayout and gives typed access to its single TextView.
 * Both inflate overloads end in bind, which finds the TextView by id. It then either returns an
 * immutable holder of the two views or throws an exception that names the missing id.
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

public final class WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIzxvln;

  private WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIzxvln) {
    this.rootView = rootView;
    this.tvTextIzxvln = tvTextIzxvln;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is then added by hand, so passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_taqkyh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, where id still holds the
    // resource whose name ends the exception message.
    missingId: {
      id = R.id.tv_text_izxvln;
      TextView tvTextIzxvln = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIzxvln == null) {
        break missingId;
      }

      return new WefComQuanolinPingleDbbnbec56ActivityTaqkyh7Binding((LinearLayout) rootView,
          tvTextIzxvln);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
