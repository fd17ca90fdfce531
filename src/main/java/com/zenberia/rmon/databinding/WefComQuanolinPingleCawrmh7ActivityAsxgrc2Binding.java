/*
 * Turns the layout wef_com_quanolin_pingle_cawrmh7_activity_asxgrc2 into a typed holder. inflate
 * creates the view tree and hands its root to bind. bind finds the one TextView by id and wraps
 * it, with the root, in an instance whose fields are final. getRoot returns that root.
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

public final class WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextCenwpf;

    private WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTextCenwpf = textView;
    }

    @NonNull
    public static WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding bind(@NonNull View view) {
        // Looks through the children of view for this id. Null means the supplied tree does not
        // contain that TextView.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_text_cenwpf);
        if (textView != null) {
            return new WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding((LinearLayout) view, textView);
        }
        // The thrown message ends with the id's resource name, so a mismatched layout names the
        // absent view.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.tv_text_cenwpf)));
    }

    @NonNull
    public static WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleCawrmh7ActivityAsxgrc2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root rather than the parent, while
        // viewGroup still supplies layout params.
        View root = layoutInflater.inflate(R.layout.wef_com_quanolin_pingle_cawrmh7_activity_asxgrc2, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, since addView is called on it.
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
