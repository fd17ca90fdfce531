/*
 * Gives typed access to a layout whose root is a LinearLayout containing the TextView
 * tv_text_tywwpa. Inflation runs through the three-argument inflate and then bind, which either
 * builds the binding from the found child or throws a NullPointerException naming the missing id.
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

public final class WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextTywwpa;

    private WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextTywwpa) {
        this.rootView = rootView;
        this.tvTextTywwpa = tvTextTywwpa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached, and no parent layout
        // params are applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_ilgjua0, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break to the error path while keeping id, which
        // is set first.
        missingId: {
            id = R.id.tv_text_tywwpa;
            TextView tvTextTywwpa = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTywwpa == null) {
                break missingId;
            }

            return new WefComQuanolinPingleJcjfyzb51ActivityIlgjua0Binding((LinearLayout) rootView,
                    tvTextTywwpa);
        }
        // The id must exist in rootView's resources, or getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
