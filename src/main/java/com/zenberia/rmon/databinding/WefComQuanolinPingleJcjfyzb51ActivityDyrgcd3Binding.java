/*
 * Binds a layout with a LinearLayout root and one TextView child, tv_text_rwpptu. Both inflate
 * overloads end in bind, which finds that child and passes it with the root to the private
 * constructor, or throws when the child is missing.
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

import decoder.StringDecoder;

public final class WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRwpptu;

    private WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRwpptu) {
        this.rootView = rootView;
        this.tvTextRwpptu = tvTextRwpptu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is false here, so inflate returns the layout root rather than the
        // parent, and bind receives the view it expects; when attachToParent is true the root is
        // added to parent just below.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_dyrgcd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so after break leaves this block the failing id is
        // still available for the message.
        missingId: {
            id = R.id.tv_text_rwpptu;
            TextView tvTextRwpptu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRwpptu == null) {
                break missingId;
            }

            // The cast happens only after the child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new WefComQuanolinPingleJcjfyzb51ActivityDyrgcd3Binding((LinearLayout) rootView,
                    tvTextRwpptu);
        }
        // getResourceName turns the numeric id into its full resource name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
