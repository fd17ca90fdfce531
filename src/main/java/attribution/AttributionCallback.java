/*
 * Passes a received attribution result to the welcome page it was built with.
 */
package attribution;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.zenberia.rmon.activity.WelcomeActivity;

/**
 * 精准归因完成后通知欢迎页
 */
public class AttributionCallback implements Callback<AttributionAccurateResponse> {

    private final WelcomeActivity activity;

    public AttributionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ok(AttributionAccurateResponse response) {
        // Only ok is overridden; the static call gets both the stored activity and the response.
        WelcomeActivity.onAttributionReceived(activity, response);
    }
}
