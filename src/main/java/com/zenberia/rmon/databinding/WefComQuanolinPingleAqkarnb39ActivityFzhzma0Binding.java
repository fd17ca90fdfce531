/*
 * Wraps a layout with a LinearLayout root and one mandatory TextView so callers can use them
 * without lookups. inflate creates the hierarchy and passes it to bind. bind locates the TextView
 * by id, throws if it is absent, and requires the root to be a LinearLayout because of the cast.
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

public final class WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextKaueoh;

    private WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKaueoh) {
        this.rootView = rootView;
        this.tvTextKaueoh = tvTextKaueoh;
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_kaueoh;
        TextView tvTextKaueoh = ViewBindings.findChildViewById(rootView, id);
        // The binding refuses to exist without its child view. The error message appends the
        // resource name of the id to StringDecoder's text.
        if (tvTextKaueoh == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
        }

        return new WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding((LinearLayout) rootView, tvTextKaueoh);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityFzhzma0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation here never attaches. parent contributes only layout params, and attachment is
        // handled just below.
        View view = inflater.inflate(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_fzhzma0, parent, false);
        // Calling with true requires a non-null parent, or addView fails with
        // NullPointerException.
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
