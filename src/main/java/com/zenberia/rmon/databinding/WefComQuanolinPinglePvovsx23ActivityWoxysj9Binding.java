/*
 * Inflates one layout resource and exposes its root LinearLayout and one TextView as final fields.
 * Both inflate overloads end in bind, which finds the text view by id under the root before
 * constructing, so a returned binding never holds a null view.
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

public final class WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHsubzi;

  private WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHsubzi) {
    this.rootView = rootView;
    this.tvTextHsubzi = tvTextHsubzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that the parent only supplies layout parameters. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_woxysj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing view.
    int id;
    missingId: {
      id = R.id.tv_text_hsubzi;
      // When the lookup under rootView returns null, the break jumps to the error path with id
      // unchanged.
      TextView tvTextHsubzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHsubzi == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new WefComQuanolinPinglePvovsx23ActivityWoxysj9Binding((LinearLayout) rootView,
          tvTextHsubzi);
    }
    // Looks up the resource name of the missing id so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
