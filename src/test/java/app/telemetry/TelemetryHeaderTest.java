package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Custom headers: a value the app sets goes into the header every request carries. (The header's own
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

    /**
     * The engine's ready check (EventManager message 1) builds the header through runProcessors(): the collectors
     * run, DeviceInfoProvider2 first. The build stops in HeaderParams at a hidden preference key: it reads a String
     * under "", where the first-run flag (a Boolean) is kept, so no header is swapped in.
     */
    @Test
    public void isReadyRunsTheHeaderCollectorsUntilTheHiddenKey() {
        HeaderManager header = TelemetryTests.start(RuntimeEnvironment.getApplication(), "ready-test").sessionManager;
        try {
            header.isReady();
            fail("the header was not asked for");
        } catch (ClassCastException e) {
            assertTrue(Arrays.stream(e.getStackTrace())
                    .anyMatch(f -> f.getClassName().equals(HeaderParams.class.getName())));
        }
        assertEquals(17, header.processors.size());
        assertTrue(header.processors.iterator().next().done);
    }
}
