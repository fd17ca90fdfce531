/*
 * Holds one inflated layout: its root LinearLayout and the single TextView inside it, which bind
 * finds by id once so that callers read the field instead of searching the tree again. Both
 * inflate overloads end in bind. If the layout lacks that id, bind throws instead of returning a
 * binding.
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

public final class WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVwyzvy;

    private WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvTextVwyzvy = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new view rather than the parent, while a non-null
        // parent still supplies layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_vaonqf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding bind(@NonNull View rootView) {
        // A missing view fails with its resource name.
        int id;
        missingId: {
            id = R.id.tv_text_vwyzvy;
            // The search runs only below rootView, so the id must sit on a descendant, not on the
            // root itself.
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new WefComQuanolinPingleDtqmcnc65ActivityVaonqf5Binding((LinearLayout) rootView, tvText
            );
        }
        // Reached only through the break, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
