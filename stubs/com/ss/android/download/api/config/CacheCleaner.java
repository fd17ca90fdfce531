// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** The host clears its own caches when space runs short. */
public interface CacheCleaner {
    void clean();
}
