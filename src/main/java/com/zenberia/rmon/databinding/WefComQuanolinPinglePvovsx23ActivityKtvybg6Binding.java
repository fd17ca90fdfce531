/*
 * Holds the views of one inflated layout: a LinearLayout root and the TextView child found under
 * one id, both in final fields set once by the private constructor. inflate inflates the layout
 * and hands its root to bind, and bind looks the child up and either builds the holder or throws
 * NullPointerException naming the missing id.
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

public final class WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRzglcp;

    private WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRzglcp) {
        this.rootView = rootView;
        this.tvTextRzglcp = tvTextRzglcp;
    }

    @NonNull
    public static WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out of this block to the throw below; id is declared outside it
        // so that path can still name the view it looked for.
        missingId: {
            id = R.id.tv_text_rzglcp;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast unchecked, so a view that is not a LinearLayout throws
            // ClassCastException here.
            return new WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding((LinearLayout) view,
                    textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
    }

    @NonNull
    public static WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPinglePvovsx23ActivityKtvybg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply only layout params; attaching is done by hand
        // afterwards, which needs a non-null parent and happens before bind can fail.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_ktvybg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
