/*
 * Keeps one string from a remote callback: a bundle event with status 0 and a non-null bundle
 * stores the bundle's text value, and other events are ignored.
 */
package callback;

import app.ipc.IResultCallback;

import android.os.Bundle;

import strings.StringDecoder;

public class TextCallback extends IResultCallback.Stub {
    public volatile String value = "";

    @Override
    public void onEvent(int i, long l, boolean b, float v, double v1, String s) {

    }

    @Override
    public void onBundleEvent(int i, Bundle bundle) {
        if (i == 0) {
           if (bundle != null){
               // getString returns null when the key is absent, which replaces the empty default.
               value  = bundle.getString(StringDecoder.decode("", ""));
           }
        }
    }
}
