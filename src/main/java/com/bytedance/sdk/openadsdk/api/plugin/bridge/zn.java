/*
 * Exposes plugin-management operations through the Bridge call interface. call dispatches on an
 * integer code, reads a package name from slot 0 of the ValueSet, and forwards it to Zeus to load,
 * query, uninstall or fetch a plugin, boxing the answer as the requested type. Codes 101 to 103
 * first look up the Plugin through the private helper zn(ValueSet). One lazily created instance is
 * shared across the process through zn().
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.fp;

import strings.StringDecoder;

public final class zn implements Bridge {
    
    /**
     * Written once under the class lock and read without it; volatile makes the fully built
     * instance visible to other threads in the double-checked zn().
     */
    private static volatile zn zn;

    public static zn zn() {
        if (zn == null) {
            synchronized (zn.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (zn == null) {
                    zn = new zn();
                }
            }
        }
        return zn;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> type) {
        // Unknown codes, and codes 100 and 106, fall out of the switch and return null. The
        // boolean queries return false when valueSet is null.
        switch (code) {
            case 5:
                return (T) Boolean.valueOf(valueSet != null ? Zeus.loadPlugin(valueSet.stringValue(0)) : false);
            case 7:
            // Codes 7 and 104 give the same loaded check, as codes 6 and 105 give the same
            // installed check below.
            case 104:
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginLoaded(valueSet.stringValue(0)) : false);
            case 6:
            case 105:
                return (T) Boolean.valueOf(valueSet != null ? Zeus.isPluginInstalled(valueSet.stringValue(0)) : false);
            case 4:
                return (T) (valueSet != null ? Zeus.getPlugin(valueSet.stringValue(0)).mClassLoader :null);

            case 100:
                if (valueSet != null) {
                    Zeus.unInstallPlugin(valueSet.stringValue(0));
                }
                break;
            case 101:
            case 102:
            case 103:
                // Null when valueSet is null, slot 0 is empty or Zeus has no such plugin, so the
                // caller gets null instead of a version number.
                Plugin p = zn(valueSet);
                if (p == null) {
                    return null;
                }
                switch (code) {
                    case 101:
                        return (T) Integer.valueOf(p.getApiVersionCode());
                    case 102:
                        return (T) Integer.valueOf(p.getInternalVersionCode());
                    case 103:
                        return (T) Integer.valueOf(p.getVersion());
                }
                return null;
            case 8:
                String packageName;
                if(valueSet!=null) {
                    packageName =fp.zn(valueSet.stringValue(0));
                } else {
                    packageName = "";
                }
                // Also taken when valueSet was null, since packageName was then set to the empty
                // string.
                if (TextUtils.isEmpty(packageName)) {
                    packageName = StringDecoder.decode("", "");
                }
                return (T) packageName;
            case 106:
                TTPluginListener listener = null;
                if(valueSet != null) {
                    listener = valueSet.objectValue(0,TTPluginListener.class);
                }
                // A null valueSet or a null object in slot 0 leaves the listener unset, so nothing
                // is passed to the fp instance.
                if(listener != null){
                    fp.zn(TTAppContextHolder.getContext()).c(listener);
                }
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        // Publishes a single int, 4 under key 10000, as this bridge's values.
        return valueset.ValueSetBuilder.create().putInt(10000, 4).build();
    }

    private Plugin zn(ValueSet sets) {
        if (sets == null) {
            return null;
        }
        String pkgName = sets.stringValue(0);
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        return Zeus.getPlugin(pkgName);
    }

}
