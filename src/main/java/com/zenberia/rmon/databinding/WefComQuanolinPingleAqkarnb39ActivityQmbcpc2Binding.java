/*
 * Typed view access for a layout made of a LinearLayout root and one TextView that must exist.
 * inflate builds the views and calls bind. bind fetches the TextView by id, throws if it is
 * missing, and casts the root, which therefore has to be a LinearLayout.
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

import strings.StringDecoder;

public final class WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextDajonu;

    private WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextDajonu) {
        this.rootView = rootView;
        this.tvTextDajonu = tvTextDajonu;
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_dajonu;
        TextView tvTextDajonu = ViewBindings.findChildViewById(rootView, id);
        // The lookup failing stops construction outright. The message consists of StringDecoder's
        // text followed by the resource name of the id.
        if (tvTextDajonu == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
        }

        return new WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding((LinearLayout) rootView, tvTextDajonu);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityQmbcpc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached. parent only guides layout params, and the conditional add
        // comes next.
        View view = inflater.inflate(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_qmbcpc2, parent, false);
        // If this flag is true, parent may not be null, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
