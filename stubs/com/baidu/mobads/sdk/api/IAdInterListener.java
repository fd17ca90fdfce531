// Stand-in for the Baidu ad SDK's ad interface listener (outside SDK): only the members the project's bridge calls.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IAdInterListener {
    void addEventListener(String type, IOAdEventListener listener);

    void onAdTaskProcess(String type);

    void onAdTaskProcess(String type, Map<String, Object> data);
}
