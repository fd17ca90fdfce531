package app.telemetry;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 7's custom headers: a value the app sets goes into the header every request carries. (The header's own
 * field names are hidden, and the user-id calls need the engine, which is not built at run time.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryHeaderTest {

    @Test
    public void customHeaderValueIsCarriedInTheRequestHeader() {
        AppLogInstance log = TelemetryTests.start(RuntimeEnvironment.getApplication(), "header-test");
        log.setHeaderInfo("ab_group", "blue");
        assertTrue(log.getHeader().toString(), log.getHeader().toString().contains("\"ab_group\":\"blue\""));
    }
}
