package com.ss.android.downloadlib.addownload.cleanup;

/** A marker kept per URL while the host's start or cleanup hook handles that download. */
public interface CleanupCallback {
}
