/*
 * Exposes a layout's LinearLayout root and its TextView tv_text_xlaoup through final fields.
 * Inflating runs through bind, which looks the child up a single time and throws if it is missing,
 * so neither field can be null once an instance exists.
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

public final class WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXlaoup;

  private WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXlaoup) {
    this.rootView = rootView;
    this.tvTextXlaoup = tvTextXlaoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sets layout params; the manual addView needs a
    // non-null parent when attachToParent is true, else NullPointerException.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_nhnave4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xlaoup;
      TextView tvTextXlaoup = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXlaoup == null) {
        // Breaks out to the code after the block, skipping construction; id still names the
        // missing view.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleFnejvbb27ActivityNhnave4Binding((LinearLayout) rootView,
          tvTextXlaoup);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "");
    missingId=missingId.concat(resourceName);
    // The full resource name of the missing view is concatenated at the end.
    throw new NullPointerException(missingId);
  }
}
