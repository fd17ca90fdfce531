/*
 * Binds one inflated layout, a LinearLayout root containing a TextView, to a final holder object.
 * inflate creates the views and calls bind on the root. bind looks the TextView up by id and
 * returns the holder, or throws a NullPointerException that names the missing id. The holder's
 * fields are fixed once constructed.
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

public final class WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextNpukbr;

    private WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextNpukbr) {
        this.rootView = rootView;
        this.tvTextNpukbr = tvTextNpukbr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root gets no parent and no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only a source of layout params during inflation; attaching, when asked,
        // happens by an explicit addView.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_ccyvif5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding bind(@NonNull View rootView) {
        int id;
        // The id is set first so the code after the block can report it if the lookup returns
        // null.
        missingId: {
            id = R.id.tv_text_npukbr;
            TextView tvTextNpukbr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNpukbr == null) {
                break missingId;
            }

            return new WefComQuanolinPingleOmzhgc2ActivityCcyvif5Binding((LinearLayout) rootView, tvTextNpukbr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only on a failed lookup; the id's resource name ends the exception message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
