// Stand-in for the Baidu ad SDK's event (outside SDK): only the members the project's bridge calls.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();

    String getMessage();

    int getCode();

    Object getTarget();

    void setTarget(Object target);
}
