/*
 * Maps one layout, a LinearLayout root containing a TextView, onto typed fields. inflate produces
 * the view tree and delegates to bind, the only path to the private constructor, which finds the
 * TextView by id or throws reporting the missing id.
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

public final class WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYkhsox;

  private WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYkhsox) {
    this.rootView = rootView;
    this.tvTextYkhsox = tvTextYkhsox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent, so bind binds the right
    // tree; attaching afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_kumsuq16_activity_qkplzh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding bind(@NonNull View rootView) {
    // Breaks out to the error path below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ykhsox;
      TextView tvTextYkhsox = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYkhsox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new WefComQuanolinPingleKumsuq16ActivityQkplzh7Binding((LinearLayout) rootView,
          tvTextYkhsox);
    }
    // The resource name of the id that was not found becomes the tail of the message, after the
    // prefix from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
