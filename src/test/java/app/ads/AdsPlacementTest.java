/*
 * Checks how NewUserVideoAds picks its environment and code id from the user's attribution record.
 * A first launch time far in the past moves it off its default to PRODUCTION and to the code
 * applied for PRODUCTION. The test writes shared statics (AdConfig codes, AppConfig.info,
 * NewUserVideoAds fields), and tearDown resets the two that steer the choice.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdConfig;
import app.ui.AppConfig;

/** The placement rules that pick a manager's code id. */
@RunWith(RobolectricTestRunner.class)
public class AdsPlacementTest {

    @After
    public void tearDown() {
        // Resetting the attribution record and the environment keeps this test's choice from
        // reaching other tests that read the same statics.
        AppConfig.info = null;
        NewUserVideoAds.environment = AdConfig.AdEnvironment.DEVELOPMENT;
    }

    @Test
    public void aUserPastTheFirstDayLeavesTheNewUserVideoCode() {
        List<ProductAdCodeResponse> codes = new ArrayList<>();
        for (AdConfig.AdEnvironment environment : AdConfig.AdEnvironment.values()) {
            ProductAdCodeResponse code = new ProductAdCodeResponse();
            code.setCodeLoc(environment.getLabel());
            // Each environment gets a distinct code name, 100 plus its ordinal (the second
            // environment gets "101"), so the asserted code id shows which placement was chosen.
            code.setCodeName(String.valueOf(100 + environment.ordinal()));
            codes.add(code);
        }
        AdConfig.INSTANCE.apply(codes);
        AttributionAccurateResponse attribution = new AttributionAccurateResponse();
        attribution.setFirstTime("2020-01-01 00:00:00");
        AppConfig.info = attribution;

        // The call is made only for what constructing the instance writes into the static
        // environment and codeId fields.
        NewUserVideoAds.getInstance();

        assertEquals(AdConfig.AdEnvironment.PRODUCTION, NewUserVideoAds.environment);
        assertEquals(AdConfig.codeIds.codeFor(AdConfig.AdEnvironment.PRODUCTION), NewUserVideoAds.codeId);
    }
}
