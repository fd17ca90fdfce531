/*
 * Holds typed references to a LinearLayout root and the single TextView it must contain. Both
 * inflate variants route through bind. bind searches for the TextView by id and throws when it is
 * absent; it then casts the root, so a different root type raises ClassCastException.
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

public final class WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextMdkvkm;

    private WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMdkvkm) {
        this.rootView = rootView;
        this.tvTextMdkvkm = tvTextMdkvkm;
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_mdkvkm;
        TextView tvTextMdkvkm = ViewBindings.findChildViewById(rootView, id);
        // Any binding that is returned has a real TextView in its field. Otherwise this throws,
        // naming the id's resource after StringDecoder's text.
        if (tvTextMdkvkm == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
        }

        return new WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding((LinearLayout) rootView, tvTextMdkvkm);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleAqkarnb39ActivityIgekld3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the view detached while still letting parent inform its layout
        // params. The separate add follows.
        View view = inflater.inflate(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_igekld3, parent, false);
        // attachToParent true with a null parent causes NullPointerException in addView.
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
