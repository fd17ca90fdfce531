/*
 * Maps one layout to typed fields: its LinearLayout root and the TextView tv_text_biibwo. Each
 * inflate overload hands the new view to bind, which looks the child up once and throws if absent,
 * so instances always carry both views.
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

public final class WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBiibwo;

  private WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBiibwo) {
    this.rootView = rootView;
    this.tvTextBiibwo = tvTextBiibwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only contributes layout params; attachToParent true
    // with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_oebaec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_biibwo;
      TextView tvTextBiibwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBiibwo == null) {
        // Skips the return and falls through to the exception, with id left on the failed lookup.
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new WefComQuanolinPingleFnejvbb27ActivityOebaec2Binding((LinearLayout) rootView,
          tvTextBiibwo);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The resource name of the missing id ends the exception message.
    throw new NullPointerException(missingId);
  }
}
