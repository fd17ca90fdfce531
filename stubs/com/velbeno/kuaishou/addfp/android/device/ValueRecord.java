// Stand-in for the outside device-fingerprint SDK's command result: exit value, output and error text.
package com.velbeno.kuaishou.addfp.android.device;

public class ValueRecord {
    public final int result;
    public final String successMsg;
    public final String errorMsg;

    public ValueRecord(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }
}
