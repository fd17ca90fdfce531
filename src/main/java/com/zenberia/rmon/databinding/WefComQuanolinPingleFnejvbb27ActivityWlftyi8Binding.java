/*
 * Gives typed access to a layout's LinearLayout root and its TextView tv_text_oyroni. Inflate
 * calls end in bind, which looks the child up a single time and throws when it is absent, so an
 * instance always has both views set.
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

public final class WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOyroni;

  private WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOyroni) {
    this.rootView = rootView;
    this.tvTextOyroni = tvTextOyroni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the explicit addView needs a
    // non-null parent if attachToParent is true, otherwise NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_wlftyi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oyroni;
      TextView tvTextOyroni = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOyroni == null) {
        // Exits the labeled block, skipping the return, so the exception reports the id just
        // searched.
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new WefComQuanolinPingleFnejvbb27ActivityWlftyi8Binding((LinearLayout) rootView,
          tvTextOyroni);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The message ends with the full resource name of the view that was not found.
    throw new NullPointerException(missingId);
  }
}
