/*
 * Exposes the TextView tv_text_bwpmjk of a layout whose root is a LinearLayout. Inflation feeds
 * bind, which searches the root for that id and builds the binding from the root and the child. If
 * the child is absent, bind throws a NullPointerException carrying the id's resource name.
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

public final class WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextBwpmjk;

    private WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextBwpmjk) {
        this.rootView = rootView;
        this.tvTextBwpmjk = tvTextBwpmjk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false as the attach argument keeps the return value as the layout root, which
        // bind then casts and searches.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_xnqyhe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is assigned before the search so the error path below can report it.
            id = R.id.tv_text_bwpmjk;
            TextView tvTextBwpmjk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBwpmjk == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException even though
            // the child was found.
            return new WefComQuanolinPingleJcjfyzb51ActivityXnqyhe4Binding((LinearLayout) rootView,
                    tvTextBwpmjk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing id's resource name, from getResourceName above.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
