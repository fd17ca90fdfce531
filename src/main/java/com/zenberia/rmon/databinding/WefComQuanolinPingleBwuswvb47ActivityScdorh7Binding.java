/*
 * Turns the layout wef_com_quanolin_pingle_bwuswvb47_activity_scdorh7 into a typed holder. inflate
 * builds the view tree and passes its root to bind. bind looks up the single TextView by id and
 * stores it, with the root, in final fields. getRoot returns that root unchanged.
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

public final class WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextKnrgpu;

    private WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTextKnrgpu = textView;
    }

    @NonNull
    public static WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding bind(@NonNull View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_text_knrgpu);
        if (textView != null) {
            // The root is cast, so a view that is not a LinearLayout fails here with
            // ClassCastException.
            return new WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding((LinearLayout) view, textView);
        }
        // Reached only when the lookup found nothing. The message ends with the id's resource
        // name, so it identifies the missing child.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.tv_text_knrgpu)));
    }

    @NonNull
    public static WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleBwuswvb47ActivityScdorh7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the child the parent's layout params
        // but returns the inflated root rather than the parent.
        View root = layoutInflater.inflate(R.layout.wef_com_quanolin_pingle_bwuswvb47_activity_scdorh7, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
