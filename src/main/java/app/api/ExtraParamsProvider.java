package app.api;

import java.util.Map;

/** Extra query parameters the app adds to the SDK's header requests. */
public interface ExtraParamsProvider {
    Map<String, String> getParams();
}
