/*
 * Holds the views of a layout made of a LinearLayout root and one TextView. Both inflate overloads
 * inflate the resource and call bind with the root. bind searches the root for the TextView by id,
 * builds the final holder when found and otherwise throws naming the id. Afterwards callers read
 * the text view from the public field.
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

public final class WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextCafmtb;

    private WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextCafmtb) {
        this.rootView = rootView;
        this.tvTextCafmtb = tvTextCafmtb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation, and addView runs just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_kjtuzd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the failure path, while success returns from inside this block
        // with the root cast to LinearLayout.
        missingId: {
            id = R.id.tv_text_cafmtb;
            TextView tvTextCafmtb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCafmtb == null) {
                break missingId;
            }

            return new WefComQuanolinPingleOmzhgc2ActivityKjtuzd3Binding((LinearLayout) rootView, tvTextCafmtb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing id's resource name is appended to the exception message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
