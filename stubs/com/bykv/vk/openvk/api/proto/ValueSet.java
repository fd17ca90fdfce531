// Stand-in for the ad SDK's keyed value set (outside SDK): only the members the project's plugin bridge calls.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
