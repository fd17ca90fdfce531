/*
 * Gives code typed access to a layout whose root is a LinearLayout holding a single TextView. Both
 * inflate overloads inflate the resource and delegate to bind. bind finds the TextView beneath the
 * root by id and either constructs the holder or throws naming the absent id, so a returned holder
 * always has both views.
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

public final class WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextJovtlq;

    private WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJovtlq) {
        this.rootView = rootView;
        this.tvTextJovtlq = tvTextJovtlq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach getRoot() itself, for example via
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attaching left to the addView call
        // below when requested.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_cxwgha0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, control leaves the labelled block for the error path; the cast on the
        // root below assumes a LinearLayout.
        missingId: {
            id = R.id.tv_text_jovtlq;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new WefComQuanolinPingleOmzhgc2ActivityCxwgha0Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the id that was not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
