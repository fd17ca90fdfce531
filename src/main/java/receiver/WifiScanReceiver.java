/*
 * On any broadcast it receives, posts a WifiChangedEvent to the default bus without reading the
 * intent's action or extras.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.WifiChangedEvent;
import event.bus.core.rxbus.RxBus;

/**
 * WIFI 扫描结果广播：通知首页刷新列表
 */
public class WifiScanReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RxBus.getDefault().post(new WifiChangedEvent());
    }
}
