/*
 * Gives typed access to one inflated layout: a LinearLayout root and a single TextView found
 * inside it. Callers either inflate, which builds the tree and optionally attaches it before
 * calling bind, or call bind directly on a tree they already have. bind stores the TextView only
 * when the id lookup succeeds. When the lookup fails, bind throws and names the missing resource.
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

import util.StringDecoder;

public final class WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextAocufc;

    private WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextAocufc) {
        this.rootView = rootView;
        this.tvTextAocufc = tvTextAocufc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stands alone until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which is what
        // bind must receive; attaching then happens through addView.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_zailxe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding bind(@NonNull View rootView) {
        // A missing view fails with its resource name.
        int id;
        missingId: {
            id = R.id.tv_text_aocufc;
            // Only descendants are matched, so a TextView carrying this id on the root itself
            // would not be found.
            TextView tvTextAocufc = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAocufc == null) {
                break missingId;
            }

            return new WefComQuanolinPingleDtqmcnc65ActivityZailxe4Binding((LinearLayout) rootView, tvTextAocufc
            );
        }
        // Only the failed lookup reaches this line; a successful one has already returned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
