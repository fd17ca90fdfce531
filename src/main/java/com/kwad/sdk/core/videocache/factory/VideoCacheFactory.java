/*
 * Hands out shared VideoCacheProxy instances from a fixed array of three, picking one by mode, so
 * all callers that get the same slot also share its set of cached URLs.
 */
package com.kwad.sdk.core.videocache.factory;

import android.content.Context;

import com.kwad.sdk.core.videocache.VideoCacheProxy;

/** The video cache proxies, one for each mode. */
public final class VideoCacheFactory {
    /**
     * Built once when the class loads. The slot chosen decides which cached-URL set a caller reads
     * and grows.
     */
    private static final VideoCacheProxy[] PROXIES = {new VideoCacheProxy(), new VideoCacheProxy(), new VideoCacheProxy()};

    /**
     * Private so the class serves only through its static methods.
     */
    private VideoCacheFactory() {
    }

    /**
     * Neither context nor kind is read; only mode picks the slot. Index 1 + min(mode, 1): mode 0
     * gives slot 1, mode 1 or higher gives slot 2, mode -1 gives slot 0, the one createDefault
     * returns, and mode -2 or lower gives a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static VideoCacheProxy create(Context context, int kind, int mode) {
        return PROXIES[1 + Math.min(mode, 1)];
    }

    /**
     * Always returns slot 0 and ignores context.
     */
    public static VideoCacheProxy createDefault(Context context) {
        return PROXIES[0];
    }
}
