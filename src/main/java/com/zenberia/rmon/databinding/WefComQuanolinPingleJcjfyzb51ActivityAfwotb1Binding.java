/*
 * Exposes layout wef_com_quanolin_pingle_jcjfyzb51_activity_afwotb1 through its LinearLayout root
 * and the tvTextGkyvji TextView as fields. Each inflate path builds the tree, attaches it to the
 * parent if asked, and passes it to bind, which finds the TextView by id and creates the binding.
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

import util.StringDecoder;

public final class WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGkyvji;

  private WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGkyvji) {
    this.rootView = rootView;
    this.tvTextGkyvji = tvTextGkyvji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only provides layout parameters; the later addView
    // requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_afwotb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block when the child is missing skips the return and reaches
    // the exception.
    missingId: {
      id = R.id.tv_text_gkyvji;
      TextView tvTextGkyvji = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGkyvji == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComQuanolinPingleJcjfyzb51ActivityAfwotb1Binding((LinearLayout) rootView,
          tvTextGkyvji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the id that was not found is appended to identify the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
