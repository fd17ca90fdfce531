/*
 * Binds an inflated layout to typed fields: the root LinearLayout and a single TextView. Each
 * inflate overload inflates the layout and passes the result to bind. bind looks up the TextView
 * by id and creates the holder through the private constructor, or throws if the view is absent. A
 * holder that exists always has both references set.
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

import codec.StringDecoder;

public final class WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMauhzt;

  private WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMauhzt) {
    this.rootView = rootView;
    this.tvTextMauhzt = tvTextMauhzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view; attachment, if requested, is done
    // explicitly after.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_jvvbjg6, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_mauhzt;
      // A descendant search of rootView for this id; null when nothing matches.
      TextView tvTextMauhzt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMauhzt == null) {
        break missingId;
      }

      return new WefComQuanolinPingleBcilnyb50ActivityJvvbjg6Binding((LinearLayout) rootView,
          tvTextMauhzt);
    }
    // Resolves the id to its resource name for the error text, after the optional prefix.
    String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
