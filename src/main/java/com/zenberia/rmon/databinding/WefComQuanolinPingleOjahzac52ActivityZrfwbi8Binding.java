/*
 * Turns one layout resource into a holder with two references: a LinearLayout root and one
 * TextView. Either inflate overload inflates and then delegates to bind. bind resolves the
 * TextView by id, and a missing view ends in a NullPointerException carrying the id's resource
 * name rather than a null field.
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

public final class WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextYnyjqy;

    private WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYnyjqy) {
        this.rootView = rootView;
        this.tvTextYnyjqy = tvTextYnyjqy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attach; the result is not in
        // any view tree yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_ojahzac52_activity_zrfwbi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for the missing-view case, so adding more views would
        // mean one more check each inside it.
        missingId: {
            id = R.id.tv_text_ynyjqy;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new WefComQuanolinPingleOjahzac52ActivityZrfwbi8Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when the TextView was not found under the root.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
