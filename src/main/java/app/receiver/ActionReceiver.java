/*
 * Broadcast receiver that forwards one specific intent action to a replaceable callback and
 * ignores every other action.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.KeyBuilder;

public class ActionReceiver extends BroadcastReceiver {
	public Callback2 callback;

	public ActionReceiver(Callback2 cb) {
		setCallback(cb);
	}

	public void setCallback(Callback2 callback) {
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(KeyBuilder.build("", ""))) {
			// With no callback set, a matching broadcast does nothing.
			if(callback!=null) {
				callback.onAction();
			}
		}
	}

	public interface Callback2 {
		void onAction();
	}
}
