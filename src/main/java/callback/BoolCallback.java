/*
 * Receives result callbacks from a remote service and keeps one boolean from a status-0 bundle
 * event, in a field that other threads can poll.
 */
package callback;

import app.ipc.IResultCallback;

import android.os.Bundle;

import java.util.Objects;

import strings.StringDecoder;

public class BoolCallback extends IResultCallback.Stub {
    /**
     * Volatile, so a write made on the binder thread is visible to a waiting thread; it stays
     * false until a matching event arrives.
     */
    public volatile boolean flag = false;


    @Override
    public void onEvent(int i, long l, boolean b, float v, double v1, String s) {

    }

    @Override
    public void onBundleEvent(int i, Bundle bundle) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        Objects.toString(bundle);
        if (i == 0) {
           if (bundle != null){
               flag  = bundle.getBoolean(StringDecoder.decode("", ""));
               StringDecoder.decode("", "");
           }
        }
    }


}
