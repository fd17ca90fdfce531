/*
 * Refreshes the shared network snapshot in NetworkInfo2.current whenever a broadcast with one of
 * three accepted actions arrives; any other action is ignored.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

public class NetworkStateReceiver extends BroadcastReceiver {

    public NetworkStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant means a null action simply fails to match instead of
        // throwing.
        if (StringDecoder.decode("", "").equals(action) || StringDecoder.decode("", "").equals(intent.getAction()) || StringDecoder.decode("", "").equals(intent.getAction())) {
            NetworkInfo2.current = NetworkInfo2.fetch(context);
        }
    }
}
