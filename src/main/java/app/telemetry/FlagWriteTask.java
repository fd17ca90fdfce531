/*
 * Runnable that sets one decoded boolean key to true in the store LocalFlags provides for the
 * given context.
 */
package app.telemetry;

import android.content.Context;

import app.strings.StringDecoder;

public final class FlagWriteTask implements Runnable {

    public final Context context;

    public FlagWriteTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        LocalFlags.storeHolder
            .get(context)
            .putBoolean(StringDecoder.decode("", ""), true);
    }
}
