// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.EventModel;

/** The host's event upload: v1 and v3 events. */
public interface RequestProvider {
    void sendV1(EventModel event);
    void sendV3(EventModel event);
}
