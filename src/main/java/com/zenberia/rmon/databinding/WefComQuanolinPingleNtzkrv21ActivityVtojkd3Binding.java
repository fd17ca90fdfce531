/*
 * Keeps a LinearLayout root and the one TextView inside it, resolved once at bind time so later
 * access is a plain field read. inflate builds the view tree from the layout resource, attaches it
 * only on request, and hands the root to bind, which returns the binding or throws naming the id
 * it could not find.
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

public final class WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPcmjdy;

  private WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPcmjdy) {
    this.rootView = rootView;
    this.tvTextPcmjdy = tvTextPcmjdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below separates layout params from attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_vtojkd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the failed lookup one exit to the throw, and id keeps the value
    // searched for.
    missingId: {
      id = R.id.tv_text_pcmjdy;
      TextView tvTextPcmjdy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPcmjdy == null) {
        break missingId;
      }

      return new WefComQuanolinPingleNtzkrv21ActivityVtojkd3Binding((LinearLayout) rootView,
          tvTextPcmjdy);
    }
    // The resource name is looked up only on failure, to put a readable id into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
