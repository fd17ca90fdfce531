/*
 * Gives typed access to the TextView tv_text_scouwf inside a layout with a LinearLayout root.
 * inflate creates the views and calls bind; bind looks up the child and either returns a binding
 * holding both views or throws a NullPointerException naming the missing id.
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

public final class WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextScouwf;

    private WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextScouwf) {
        this.rootView = rootView;
        this.tvTextScouwf = tvTextScouwf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_ewzmaj9, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the failure path after the block still knows which id
            // was missing.
            id = R.id.tv_text_scouwf;
            TextView tvTextScouwf = ViewBindings.findChildViewById(rootView, id);
            if (tvTextScouwf == null) {
                break missingId;
            }

            return new WefComQuanolinPingleJmsayp15ActivityEwzmaj9Binding((LinearLayout) rootView,
                    tvTextScouwf);
        }
        // getResourceName expands the numeric id into the resource name that ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
