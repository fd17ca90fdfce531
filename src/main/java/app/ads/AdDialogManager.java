package app.ads;

import android.app.Activity;

/**
 * The ad a tool screen shows before its result page: a full-screen video through {@link FullScreenVideoAds}.
 * The listener ends with close() when the ad closes, or with fail() / onAdFailed() / onSkip() when none can be shown.
 */
public class AdDialogManager {
    public static AdDialogManager instance;

    public static AdDialogManager getInstance() {
        if (instance == null) {
            instance = new AdDialogManager();
        }
        return instance;
    }

    /** What the screens hear; each overrides the ones it uses. */
    public interface AdDialogListener {
        default void onLoaded() {
        }

        default void onLoad() {
        }

        default void show() {
        }

        default void onAdClicked() {
        }

        default void close() {
        }

        default void fail() {
        }

        default void onAdFailed() {
        }

        default void onSkip() {
        }
    }

    public void showAd(String tag, Activity activity, AdDialogListener listener) {
        FullScreenVideoAds.getInstance().showAd(activity, new FullScreenVideoAds.AdCallback() {
            @Override
            public void fail() {
                listener.fail();
                listener.onAdFailed();
                listener.onSkip();
            }

            @Override
            public void show() {
                listener.onLoaded();
                listener.onLoad();
                listener.show();
            }

            @Override
            public void close() {
                listener.close();
            }
        });
    }

    public void showDialog(String tag, Activity activity, AdDialogListener listener) {
        showAd(tag, activity, listener);
    }
}
