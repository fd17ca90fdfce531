/*
 * Exposes the single TextView of one layout, tvTextGhabol, next to the layout's LinearLayout root.
 * Calls always go from inflate through bind to the private constructor. bind is also public, so a
 * caller that already holds an inflated root can bind it directly. Either way, bind finds the
 * child by id and throws if it is missing.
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

public final class WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGhabol;

  private WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGhabol) {
    this.rootView = rootView;
    this.tvTextGhabol = tvTextGhabol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the view. attachToParent instead decides
    // whether addView runs, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_wozrnd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break routes a failed lookup to the throw below. id keeps the id that
    // was searched for.
    missingId: {
      id = R.id.tv_text_ghabol;
      TextView tvTextGhabol = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGhabol == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a LinearLayout; any other view type throws
      // ClassCastException.
      return new WefComQuanolinPingleVoyillc63ActivityWozrnd3Binding((LinearLayout) rootView, tvTextGhabol);
    }
    String missingId = StringDecoder.decode("", "");
    // The message joins the decoded prefix with the resource name of id, so the thrown exception
    // identifies the missing view by name.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
