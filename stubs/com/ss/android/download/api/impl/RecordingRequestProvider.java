// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.impl;

import com.ss.android.download.api.config.RequestProvider;
import com.ss.android.download.api.model.EventModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The host's event upload in plain form: it keeps every v1 and v3 event it is handed. */
public class RecordingRequestProvider implements RequestProvider {
    public final List<EventModel> events = new CopyOnWriteArrayList<>();

    @Override
    public void sendV1(EventModel event) {
        events.add(event);
    }

    @Override
    public void sendV3(EventModel event) {
        events.add(event);
    }
}
