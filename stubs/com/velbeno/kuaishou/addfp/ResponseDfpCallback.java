// Stand-in for the outside device-fingerprint SDK's callback: told when collecting fails.
package com.velbeno.kuaishou.addfp;

public interface ResponseDfpCallback {
    void onFailed(int code, String message);
}
