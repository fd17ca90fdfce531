/*
 * Wraps one private SharedPreferences file holding a single string value and a boolean flag, both
 * under decoded key names.
 */
package com.velbeno.kuaishou.addfp.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

import keyholder.StringDecoder;

public class PrefsStorage {

    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    public PrefsStorage(Context context) {
        try {
            this.prefs = context.getSharedPreferences(StringDecoder.decode("", ""), 0);
            this.editor = this.prefs.edit();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * commit writes synchronously; its result is ignored.
     */
    public void saveString(String str) {
        this.editor.putString(StringDecoder.decode("", ""), str);
        this.editor.commit();
    }

    public boolean isFlagSet() {
        // A flag that was never written reads as true.
        return this.prefs.getBoolean(StringDecoder.decode("", ""), true);
    }

    public String loadString() {
        return this.prefs.getString(StringDecoder.decode("", ""), "");
    }
}
