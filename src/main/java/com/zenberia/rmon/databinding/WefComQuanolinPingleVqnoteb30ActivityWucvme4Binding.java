/*
 * Wraps an inflated layout whose root is a LinearLayout holding one TextView. The inflate
 * overloads inflate it detached, attach it only on request and pass the root to bind. bind also
 * accepts an existing view and either finds the TextView by id or throws a NullPointerException
 * naming the missing id.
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

public final class WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJxeatn;

  private WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJxeatn) {
    this.rootView = rootView;
    this.tvTextJxeatn = tvTextJxeatn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new root, not the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_wucvme4, parent, false);
    if (attachToParent) {
      // With a true flag the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set for the error
    // message.
    missingId: {
      id = R.id.tv_text_jxeatn;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WefComQuanolinPingleVqnoteb30ActivityWucvme4Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
