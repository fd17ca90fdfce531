/*
 * Wraps an inflated layout whose root must be a LinearLayout and exposes its one TextView as the
 * typed field tvTextStdmcq. Each inflate overload finishes in bind, which finds that TextView by
 * id and passes both views to the private constructor, so no instance exists without a successful
 * lookup.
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

public final class WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextStdmcq;

  private WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextStdmcq) {
    this.rootView = rootView;
    this.tvTextStdmcq = tvTextStdmcq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach false produces layout params fitting parent while
    // keeping the view unattached until the check below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_auvnib1_activity_stqeqe4, parent, false);
    // Attaching needs a non-null parent; a null parent here makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding bind(@NonNull View rootView) {
    // Breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.tv_text_stdmcq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WefComQuanolinPingleAuvnib1ActivityStqeqe4Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message to name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
