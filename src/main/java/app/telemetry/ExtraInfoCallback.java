package app.telemetry;

import java.util.Map;

/** Receives the extra device info of {@link DeviceUtils#loadExtraInfo}. */
public interface ExtraInfoCallback {
    void onResult(Map<String, String> info);
}
