/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the TextView by id, fails at once if
 * it is absent, and casts the root to LinearLayout, so any other root type throws
 * ClassCastException.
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

public final class WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextEnpyoq;

    private WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextEnpyoq) {
        this.rootView = rootView;
        this.tvTextEnpyoq = tvTextEnpyoq;
    }

    @NonNull
    public static WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_enpyoq;
        TextView tvTextEnpyoq = ViewBindings.findChildViewById(rootView, id);
        // A missing child throws here rather than leaving a null field. The message is
        // StringDecoder's text followed by the id's full resource name.
        if (tvTextEnpyoq == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
        }

        return new WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding((LinearLayout) rootView, tvTextEnpyoq);
    }

    @NonNull
    public static WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleAosbxo14ActivityZfmnad3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. Attaching
        // is left to the step below.
        View view = inflater.inflate(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_zfmnad3, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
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
