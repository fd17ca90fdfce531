/*
 * A process-wide singleton that owns one screen-event receiver at a time and starts activities
 * from any context. It shuts the app down by finishing every activity in App.activities and then
 * killing its own process.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.zenberia.rmon.App;

import java.util.ArrayList;

/**
 * 应用控制：系统广播监听、后台拉起页面、结束应用
 */
public class AppController {

    private static AppController instance;

    private Context appContext;
    private ActionReceiver receiver;

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void registerReceiver(Context context, ActionReceiver.Listener listener) {
        // Unregistering the old receiver first keeps repeated calls from leaving two receivers for
        // the same broadcasts; both calls use the application context so they match.
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
        }
        receiver = new ActionReceiver(listener);
        ContextCompat.registerReceiver(context.getApplicationContext(), receiver, ActionReceiver.filter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 从后台拉起页面
     */
    public void startApp(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application context, can
        // throw without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * 结束全部页面并退出进程
     */
    public void killApp(Context context) {
        // Loops over a copy so changes to App.activities can't break the iteration; killProcess
        // ends the process, so nothing after it runs.
        for (Activity activity : new ArrayList<>(App.activities)) {
            activity.finishAndRemoveTask();
        }
        App.activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
