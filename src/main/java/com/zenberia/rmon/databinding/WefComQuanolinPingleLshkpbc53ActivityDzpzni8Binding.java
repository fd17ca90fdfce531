/*
 * Gives typed access to a layout whose LinearLayout root holds one TextView. Both inflate
 * overloads end in bind, which finds that TextView by id under the root and builds an instance
 * only when it is present. Otherwise bind throws a NullPointerException that names the missing id.
 * The constructor is private, so only these static methods create instances.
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

public final class WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after a non-null lookup in bind, so it is never null on a built instance.
     */
    @NonNull
    public final TextView tvTextVzqxfy;

    private WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVzqxfy) {
        this.rootView = rootView;
        this.tvTextVzqxfy = tvTextVzqxfy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params without attaching the view. The
        // manual attach below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_dzpzni8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and ends in the exception below.
        int id;
                missingId: {
            // Assigned before the lookup so the code after the block can name the id that failed.
            id = R.id.tv_text_vzqxfy;
                    TextView tvTextVzqxfy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVzqxfy == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout.
            return new WefComQuanolinPingleLshkpbc53ActivityDzpzni8Binding((LinearLayout) rootView, tvTextVzqxfy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
