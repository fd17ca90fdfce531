/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, and keeps both as fields. The
 * TextView is looked up once, in bind. Each inflate overload inflates the layout, optionally adds
 * it to a parent, and then hands it to bind. A root missing the expected child makes bind throw
 * rather than return a binding with a null field.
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

public final class WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRydoun;

    private WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRydoun) {
        this.rootView = rootView;
        this.tvTextRydoun = tvTextRydoun;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated view as the return value; addView below does the
        // attaching, so the binding always wraps the layout's own root.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_vlcveh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding bind(@NonNull View rootView) {
        // A missing view fails with its resource name.
        int id;
        missingId: {
            id = R.id.tv_text_rydoun;
            // Only descendants of rootView are searched; a root that is not a ViewGroup yields
            // null here.
            TextView tvTextRydoun = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRydoun == null) {
                break missingId;
            }

            return new WefComQuanolinPingleDtqmcnc65ActivityVlcveh7Binding((LinearLayout) rootView, tvTextRydoun
            );
        }
        // The break lands here with id unchanged, so the message names the exact resource that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
