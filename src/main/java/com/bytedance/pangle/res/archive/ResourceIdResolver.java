package com.bytedance.pangle.res.archive;

/** Maps a plugin's resource id to the host's, and tells which APK entries are to be patched. */
public interface ResourceIdResolver {
    int resolveId(int srcResId);

    boolean accepts(String name);
}
