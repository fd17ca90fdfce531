/*
 * Turns four system broadcasts into calls on one Listener: screen on, screen off, system dialogs
 * closed and user present (device unlocked) map to onActionOne through onActionFour. Register it
 * with filter(), whose actions match the branches of onReceive.
 */
package app.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 系统广播：亮屏 → 1，灭屏 → 2，关闭系统对话框（按下 Home 等）→ 3，解锁 → 4
 */
public class ActionReceiver extends BroadcastReceiver {

    public interface Listener {
        void onActionOne();

        void onActionTwo();

        void onActionThree();

        void onActionFour();
    }

    private final Listener listener;

    public ActionReceiver(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new filter on each call, holding exactly the four actions onReceive handles.
     */
    public static IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null or unlisted action matches no branch, because equals is called on the constant,
        // so no listener method runs.
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            listener.onActionOne();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            listener.onActionTwo();
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            listener.onActionThree();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            listener.onActionFour();
        }
    }
}
