package com.baidu.mobads.sdk.internal.event;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;

/** A host-side party of the bridge: an event with the SDK's dispatcher behind it that answers the SDK's calls. */
public interface AdEventHandler extends IOAdEvent {
    @NonNull
    IAdInterListener getDelegator();

    Object handleEvent(String name, String type, Object[] args);
}
