// Stand-in for the Pangle SDK's plugin listener (outside SDK): the project only hands it on.
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
