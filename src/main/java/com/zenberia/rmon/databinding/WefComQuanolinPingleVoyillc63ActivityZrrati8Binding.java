/*
 * Pairs a LinearLayout root with its one TextView child, tvTextHdcbst, so callers can use the
 * child as a field. The inflate overloads create the view tree from the layout resource and pass
 * it to bind. bind resolves the child by id and builds the holder only if the child exists;
 * otherwise it throws.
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

public final class WefComQuanolinPingleVoyillc63ActivityZrrati8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHdcbst;

  private WefComQuanolinPingleVoyillc63ActivityZrrati8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHdcbst) {
    this.rootView = rootView;
    this.tvTextHdcbst = tvTextHdcbst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityZrrati8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityZrrati8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate itself. The parent only informs layout
    // parameters, and the addView below attaches the root when the flag asks for it.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_voyillc63_activity_zrrati8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleVoyillc63ActivityZrrati8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup result breaks out to the throw after this block. id is assigned before the
    // lookup, so the throw reports the right view.
    missingId: {
      id = R.id.tv_text_hdcbst;
      TextView tvTextHdcbst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHdcbst == null) {
        break missingId;
      }

      // bind depends on the root being a LinearLayout. Passing any other root type throws
      // ClassCastException at this cast.
      return new WefComQuanolinPingleVoyillc63ActivityZrrati8Binding((LinearLayout) rootView, tvTextHdcbst);
    }
    String missingId = StringDecoder.decode("", "");
    // The thrown text is the decoded prefix followed by the resource name of the id that could not
    // be found.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
