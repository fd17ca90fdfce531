// Stand-in for the ad SDK's call bridge interface (outside SDK): only the members the project's plugin bridge implements.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet valueSet, Class<T> type);

    ValueSet values();
}
