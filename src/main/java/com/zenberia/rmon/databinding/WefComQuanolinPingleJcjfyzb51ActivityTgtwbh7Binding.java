/*
 * Builds a typed handle on a layout with a LinearLayout root and one TextView, tv_text_refofl. The
 * inflate methods create the view tree and then call bind; bind resolves the child and constructs
 * the binding, or reports the missing id through a NullPointerException.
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

public final class WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRefofl;

    private WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRefofl) {
        this.rootView = rootView;
        this.tvTextRefofl = tvTextRefofl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached from any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so this call returns the inflated root, and attaching
        // happens separately.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_tgtwbh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id stays in this variable so the code after the block can name it if the lookup
            // fails.
            id = R.id.tv_text_refofl;
            TextView tvTextRefofl = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRefofl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after the child lookup has succeeded.
            return new WefComQuanolinPingleJcjfyzb51ActivityTgtwbh7Binding((LinearLayout) rootView,
                    tvTextRefofl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
