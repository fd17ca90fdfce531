/*
 * Holds the root LinearLayout of one inflated layout and its single TextView child, tvTextBzjlfb,
 * so code can reach the child through a field. Each inflate overload inflates the layout and
 * passes the result to bind. bind looks the child up by id and is the only caller of the private
 * constructor, so an instance only exists once the child has been found.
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

public final class WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBzjlfb;

  private WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBzjlfb) {
    this.rootView = rootView;
    this.tvTextBzjlfb = tvTextBzjlfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The boolean argument only controls the explicit addView that
    // follows, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_tfgnpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the shared throw below. The value left in id
    // tells the throw which view was missing.
    missingId: {
      id = R.id.tv_text_bzjlfb;
      TextView tvTextBzjlfb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBzjlfb == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a LinearLayout root and throws
      // ClassCastException for any other view.
      return new WefComQuanolinPingleVoyillc63ActivityTfgnpa0Binding((LinearLayout) rootView, tvTextBzjlfb);
    }
    String missingId = StringDecoder.decode("", "");
    // The exception text joins the decoded prefix with the full resource name of id, so the
    // failure points to the exact view the layout lacks.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
