package app.api;

import java.util.Map;

/** May drop or change the common parameters before the SDK appends them. */
public interface ParamsFilter {
    Map<String, String> filter(Map<String, String> params);
}
