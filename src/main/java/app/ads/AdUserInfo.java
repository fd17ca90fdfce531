package app.ads;

import com.evtelin.connect.core.Callback;

/** The callbacks the ad managers hand to the backend's eCPM report: nothing waits on its answer. */
public class AdUserInfo {
    public static Callback<Void> current = result -> {
    };
    public static Callback<Void> ecpmCallback = current;
}
