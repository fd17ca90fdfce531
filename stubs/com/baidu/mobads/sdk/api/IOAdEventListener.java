// Stand-in for the Baidu ad SDK's event listener (outside SDK).
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
