package app.telemetry;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the name of this process and whether it is the app's main process. */
public class ProcessInfoProvider extends BaseCollector {
    private final Context context;

    public ProcessInfoProvider(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getName() {
        return "ProcessInfo";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        String name = JsonUtils2.getProcessName();
        header.put("process_name", name);
        header.put("main_process", context.getPackageName().equals(name));
        return true;
    }
}
