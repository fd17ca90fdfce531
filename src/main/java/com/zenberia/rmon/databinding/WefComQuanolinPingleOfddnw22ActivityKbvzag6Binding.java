/*
 * Exposes an inflated layout's LinearLayout root and the one text view it must contain. The two
 * inflate methods produce the view tree and hand it to bind, which looks the text view up by id
 * and either creates the binding or throws when the lookup fails.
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

public final class WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMlaqoz;

  private WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMlaqoz) {
    this.rootView = rootView;
    this.tvTextMlaqoz = tvTextMlaqoz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields correct layout parameters; the
    // explicit addView below then attaches only when asked, and needs a parent for that.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_kbvzag6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break jumps past the return inside this block, so the exception
    // below runs with id naming the view not found.
    missingId: {
      id = R.id.tv_text_mlaqoz;
      TextView tvTextMlaqoz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMlaqoz == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOfddnw22ActivityKbvzag6Binding((LinearLayout) rootView,
          tvTextMlaqoz);
    }
    // Converting id to its resource name lets the exception message show exactly which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
