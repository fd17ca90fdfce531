package com.bytedance.applog.exposure;

/** How repeated exposure checks are merged: DEBOUNCE waits 100 ms after the last request, THROTTLE runs at most every 500 ms. */
public enum ExposureCheckType {
    DEBOUNCE,
    THROTTLE
}
