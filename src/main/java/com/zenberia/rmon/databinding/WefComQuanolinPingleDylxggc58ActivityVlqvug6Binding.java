/*
 * Holds the LinearLayout root of layout wef_com_quanolin_pingle_dylxggc58_activity_vlqvug6
 * together with its one TextView, so callers read fields instead of repeating view lookups. Both
 * inflate overloads end in bind, which is the only place an instance is built, and getRoot returns
 * that same root afterwards.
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

public final class WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextNysswr;

    private WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextNysswr) {
        this.rootView = rootView;
        this.tvTextNysswr = tvTextNysswr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout params for the
        // root; any attaching is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_vlqvug6, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding bind(@NonNull View rootView) {
        // Breaks out to the error path below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_nysswr;
            TextView tvTextNysswr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNysswr == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new WefComQuanolinPingleDylxggc58ActivityVlqvug6Binding((LinearLayout) rootView, tvTextNysswr);
        }
        // Reached only when the lookup returned null; the message is whatever StringDecoder.decode
        // returns followed by the missing id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
