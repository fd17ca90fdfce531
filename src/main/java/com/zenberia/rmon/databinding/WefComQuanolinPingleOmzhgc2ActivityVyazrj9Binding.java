/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id and returns a binding, or throws, so a
 * returned binding never holds a null view.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLidmwn;

  private WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLidmwn) {
    this.rootView = rootView;
    this.tvTextLidmwn = tvTextLidmwn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have nothing to resolve against and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the new root itself; addView then attaches it when asked,
    // failing if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_vyazrj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Set before the lookup so the id survives the break and names the missing view.
      id = R.id.tv_text_lidmwn;
      TextView tvTextLidmwn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLidmwn == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOmzhgc2ActivityVyazrj9Binding((LinearLayout) rootView, tvTextLidmwn);
    }
    // Reaching here means the lookup failed; the name looks like
    // com.zenberia.rmon:id/tv_text_lidmwn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
