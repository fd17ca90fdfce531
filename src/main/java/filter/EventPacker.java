package filter;

import com.bytedance.applog.event.EventBasicData;

import org.json.JSONObject;

/** An app hook that sees events of the kinds in {@link #getFlags()} before they are stored, and may reject them. */
public interface EventPacker {
    /** Bits of the event kinds to show: 1 page, 2 profile, 4 track, 8 sync. */
    int getFlags();

    SendResult pack(int kind, String name, JSONObject data, EventBasicData event);
}
