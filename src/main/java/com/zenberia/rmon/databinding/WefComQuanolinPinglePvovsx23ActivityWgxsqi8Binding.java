/*
 * Inflates one layout resource and exposes its root LinearLayout and one TextView as final fields.
 * Both inflate overloads route into bind, which looks up the text view by id under the root and
 * only then constructs the instance, so a returned binding never holds a null view.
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

public final class WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNzamzh;

  private WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNzamzh) {
    this.rootView = rootView;
    this.tvTextNzamzh = tvTextNzamzh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters.
    // Attaching happens below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_wgxsqi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the id of a missing view.
    int id;
    missingId: {
      id = R.id.tv_text_nzamzh;
      // A null lookup breaks out to the error path, and id still holds the id that was searched.
      TextView tvTextNzamzh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNzamzh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WefComQuanolinPinglePvovsx23ActivityWgxsqi8Binding((LinearLayout) rootView,
          tvTextNzamzh);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                    .concat(missingId));
  }
}
