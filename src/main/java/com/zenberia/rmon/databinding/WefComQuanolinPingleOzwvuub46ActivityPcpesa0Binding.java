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

public final class WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCsrhjp;

  private WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCsrhjp) {
    this.rootView = rootView;
    this.tvTextCsrhjp = tvTextCsrhjp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have nothing to resolve against and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the new root itself; addView then attaches it when asked,
    // failing if parent is null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_pcpesa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Set before the lookup so the id survives the break and names the missing view.
      id = R.id.tv_text_csrhjp;
      TextView tvTextCsrhjp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCsrhjp == null) {
        break missingId;
      }

      return new WefComQuanolinPingleOzwvuub46ActivityPcpesa0Binding((LinearLayout) rootView, tvTextCsrhjp);
    }
    // Reaching here means the lookup failed; the name looks like
    // com.zenberia.rmon:id/tv_text_csrhjp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
