/*
 * Base for full-height, centred popups over a dimmed background that close only from code, since
 * outside taps and back press are disabled. Subclasses supply their layout through getLayoutId,
 * which the constructor calls before the subclass's own fields are assigned. A static map keyed by
 * the host activity's local class name tracks one current popup per activity class. show replaces
 * and dismisses any earlier entry, and onDismiss removes the entry only if it still maps to this
 * popup.
 */
package com.zenberia.rmon.popup.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import app.device2.AnimationFactory;

import com.zenberia.rmon.R;

import strings.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow {
    /**
     * Keyed by getLocalClassName of each popup's activity, so two instances of the same activity
     * class share one slot.
     */
    public static ConcurrentHashMap<String, BasePopup> instancePopup = new ConcurrentHashMap<>();

    public Activity mActivity;

    public BasePopup(Activity context) {
        super(context);
        mActivity = context;
        // getLayoutId is called from the constructor, so implementations must not depend on
        // subclass fields, which are still unset here.
        setContentView(View.inflate(mActivity, getLayoutId(), null));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_cb000000));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    private String sleepAndLoadText() {
        StringDecoder.decode("", "");
        try {
            Thread.sleep(52233L);
        } catch (Exception e) {
        }
        final long remainder = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationFactory.Presets.enterAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationFactory.Presets.exitAnimation();
    }

    public abstract int getLayoutId();

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The two-argument remove deletes the entry only while it still points to this popup. If
        // the dismissal finishes after show has stored a newer popup, that newer entry stays.
        instancePopup.remove(getContext().getLocalClassName(), this);
    }

    public void show() {
        // The new popup is shown first. Any showing popup already registered for this activity
        // class is then dismissed, and this one takes its place in the map.
        showPopupWindow();

        BasePopup popup = instancePopup.get(getContext().getLocalClassName());
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        instancePopup.put(getContext().getLocalClassName(), this);
    }
}
