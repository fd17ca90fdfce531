/*
 * Checks the reward page's JavaScript bridge handlers, collecting every answer in one list whose
 * index shows which call produced it. IntResponseHandler answers a call with its fixed value.
 * PlayableHandler, once called, pushes each status its PlayableController dispatches, until
 * onDestroy detaches it. TemplateActionHandler logs through RewardActionReporter, whose static
 * REPORTED list is cleared before each test.
 */
package com.kwad.components.ad.reward.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.contentview.RewardActionReporter;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.JsBridgeContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reward page's bridge handlers answering and pushing to the page, and the action handler's log parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KwadRewardBridgeTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<JsonModel> answers = new ArrayList<>();

    @Before
    public void clearReports() {
        // REPORTED is static and outlives the test instance, so it must be cleared here.
        RewardActionReporter.REPORTED.clear();
    }

    @Test
    public void handlersAnswerAndPushToThePage() {
        new IntResponseHandler(5).handleJsCall("{}", answers::add);
        assertEquals(5, ((TachikomaInfo2) answers.get(0)).value);

        RewardContext reward = new RewardContext();
        reward.playableController = new PlayableController();
        PlayableHandler handler = new PlayableHandler(reward);
        // The call ties the handler to the controller, so the status dispatched next is pushed to
        // the page as the second answer.
        handler.handleJsCall("{}", answers::add);
        PlayableStatusHandler.StatusData status = new PlayableStatusHandler.StatusData();
        reward.playableController.dispatchStatus(status);
        assertSame(status, answers.get(1));

        // After onDestroy, a further dispatch must not reach the page, so the list stays at two
        // answers.
        handler.onDestroy();
        reward.playableController.dispatchStatus(new PlayableStatusHandler.StatusData());
        assertEquals(2, answers.size());
    }

    @Test
    public void anActionIsReportedWithThePlayTimeOfTheVideoOrTheGivenOne() {
        RewardContext reward = new RewardContext();
        reward.videoPlayer.playDuration = 3200;
        // With a reward context, the play time comes from its video player (3200), not from the
        // 900 passed in.
        new TemplateActionHandler(reward, "page", 900, new JsBridgeContext()).handleJsCall("{\"actionType\":1}", answers::add);
        // Without a reward context, the 900 passed in is reported.
        new TemplateActionHandler(null, "page", 900, new JsBridgeContext()).handleJsCall("{\"actionType\":1}", answers::add);
        assertEquals(3200, RewardActionReporter.REPORTED.get(0).playDuration);
        assertEquals(900, RewardActionReporter.REPORTED.get(1).playDuration);
    }
}
