/*
 * Binds the layout wef_com_quanolin_pingle_unlwkkc62_activity_pqdrij9 to typed fields. inflate
 * builds the view tree and hands it to bind, which finds the single TextView by id and wraps it
 * together with the root LinearLayout. Both fields are set once in the private constructor, so
 * callers get instances only through inflate or bind.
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

public final class WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFvkavd;

  private WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextFvkavd = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_pqdrij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, control breaks out of this labeled block to the shared error path
    // after it.
    missingId: {
      id = R.id.tv_text_fvkavd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new WefComQuanolinPingleUnlwkkc62ActivityPqdrij9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
