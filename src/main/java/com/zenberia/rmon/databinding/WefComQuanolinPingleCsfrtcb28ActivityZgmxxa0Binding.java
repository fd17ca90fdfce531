/*
 * Gives typed access to the root LinearLayout and one TextView of a single layout. The inflate
 * overloads build the view tree and pass it to bind. bind finds the text view by id and wraps both
 * views, or throws an exception naming the id it could not find.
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

public final class WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZxdxlq;

  /**
   * Only bind calls this constructor, so both fields are set from a root whose child lookup has
   * already succeeded.
   */
  private WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZxdxlq) {
    this.rootView = rootView;
    this.tvTextZxdxlq = tvTextZxdxlq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_zgmxxa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // The id is kept outside the block so that the error path below can still read it.
      id = R.id.tv_text_zxdxlq;
      TextView tvTextZxdxlq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZxdxlq == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new WefComQuanolinPingleCsfrtcb28ActivityZgmxxa0Binding((LinearLayout) rootView,
          tvTextZxdxlq);
    }
    // Turns the numeric id into its full resource name, which is appended to the decoded text to
    // form the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
