/*
 * Wraps a layout with a LinearLayout root and one TextView exposed as tvTextMmvcqn. The inflate
 * variants build the views and call bind, which refuses to create a binding if that TextView is
 * absent.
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

public final class WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMmvcqn;

  private WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMmvcqn) {
    this.rootView = rootView;
    this.tvTextMmvcqn = tvTextMmvcqn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the inflater uses parent solely to build layout parameters. The
    // later addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_npmddib34_activity_yyxxsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, bypassing the return so the throw below can name the id held
    // in id.
    missingId: {
      id = R.id.tv_text_mmvcqn;
      TextView tvTextMmvcqn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMmvcqn == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast. The private constructor guarantees every
      // instance is built here.
      return new WefComQuanolinPingleNpmddib34ActivityYyxxsg6Binding((LinearLayout) rootView,
          tvTextMmvcqn);
    }
    // The resource name of the missing child is concatenated onto a decoded prefix to form the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
