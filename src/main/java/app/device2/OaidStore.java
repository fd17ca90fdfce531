/*
 * Keeps the device OAID in a static field backed by PrefsStore. The field is loaded from
 * preferences when the class is first used. fetchOaid asks the Umeng SDK for a fresh value
 * asynchronously, and its callback goes through setOaid, which updates memory and storage
 * together.
 */
package app.device2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.App;

import keyholder.StringDecoder;

public class OaidStore {
    /**
     * Read when the class loads, so App.appContext must already be set; an empty string is the
     * default when nothing is stored.
     */
    public static String  oaid = PrefsStore.getString(StringDecoder.decode("", ""),"");
    // The computed values are never used; only the delays have an effect.
    public final void waitBriefly(String salt) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long seed = System.currentTimeMillis() % 2;
        try { Thread.sleep(6000 +(34189)); } catch (Exception ignore) {}
        long currentTime = System.currentTimeMillis() % 32423423;
        try { Thread.sleep(66280); } catch (Exception ignore) {}
        try { Thread.sleep(11698); } catch (Exception ignore) {}
    }
    // The computed values are never used; the result is always the same.
    public final long computeSeed(String salt) {
        for (int i=0; i< 1; i++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        long currentTime = System.currentTimeMillis() % 32423423;
        long seed = System.currentTimeMillis() % 2;
        long nextTime = System.currentTimeMillis() % 32423423;
        return 81759L;
    }
    @NonNull
    public static String getOaid() {
        // May be the empty string until a fetch or an earlier stored value supplies one.
        return oaid;
    }

    public static void setOaid(String oaid) {
        // Null or empty results are ignored, so a failed lookup does not overwrite a known OAID in
        // memory or storage.
        if(!TextUtils.isEmpty(oaid)){
            OaidStore.oaid = oaid;
            PrefsStore.putValue(StringDecoder.decode("", ""),OaidStore.oaid);
        }
    }

    public static void fetchOaid(){
        UMConfigure.getOaid(App.appContext,(oaid)->{
            setOaid(oaid);
        });
    }
}
