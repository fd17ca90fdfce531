/*
 * Binds a layout whose root is a LinearLayout holding the TextView tv_text_gwqskj. Both inflate
 * overloads reach bind, which finds the child and passes it with the cast root to the private
 * constructor, or throws a NullPointerException when the child is missing.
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

public final class WefComQuanolinPingleJmsayp15ActivityCeoang6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGwqskj;

    private WefComQuanolinPingleJmsayp15ActivityCeoang6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextGwqskj) {
        this.rootView = rootView;
        this.tvTextGwqskj = tvTextGwqskj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityCeoang6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityCeoang6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the returned view is always the inflated root. If a parent is
        // given, its layout params still apply.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jmsayp15_activity_ceoang6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJmsayp15ActivityCeoang6Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block separates the success path, which returns, from the failure path after
        // it, which is reached only by break.
        missingId: {
            id = R.id.tv_text_gwqskj;
            TextView tvTextGwqskj = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGwqskj == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup; a different root type throws
            // ClassCastException.
            return new WefComQuanolinPingleJmsayp15ActivityCeoang6Binding((LinearLayout) rootView,
                    tvTextGwqskj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing id's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
