// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

/** Host SDK settings; it can free its caches. */
public interface SdkConfig extends CacheCleaner {
}
