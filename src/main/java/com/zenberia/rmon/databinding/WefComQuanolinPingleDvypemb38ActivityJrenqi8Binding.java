/*
 * Maps an inflated layout onto fields: the LinearLayout root and one TextView inside it. Callers
 * may inflate, which creates the tree, optionally attaches it to a parent and then binds it, or
 * may bind a tree they built themselves. bind looks up the TextView once, and throws with the
 * resource name if it is missing.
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

public final class WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextUsbydo;

    private WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextUsbydo) {
        this.rootView = rootView;
        this.tvTextUsbydo = tvTextUsbydo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and the root has no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root rather than the parent, and bind must
        // receive that root; addView then attaches it when requested.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_jrenqi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding bind(@NonNull View rootView) {
        // A missing view fails with its resource name.
        int id;
        missingId: {
            id = R.id.tv_text_usbydo;
            // The id must be on a descendant of rootView, since the root itself is not checked.
            TextView tvTextUsbydo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextUsbydo == null) {
                break missingId;
            }

            return new WefComQuanolinPingleDvypemb38ActivityJrenqi8Binding((LinearLayout) rootView, tvTextUsbydo
            );
        }
        // Runs only after a failed lookup, and id identifies the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
