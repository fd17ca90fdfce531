package com.zenberia.rmon.thinkevent;

/** The kind of ad an analytics event is about. */
public enum AdType {
    splash,
    inter,
    nativeAd
}
