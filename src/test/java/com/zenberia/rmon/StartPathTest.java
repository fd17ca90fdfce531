package com.zenberia.rmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.dorlarex.wz.ui.fragment.DefaultFragment;
import com.evtelin.connect.ConnectApplication;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;
import com.zenberia.rmon.activity.WelcomeActivity;

import app.ui.AdConfig;
import app.ui.UrlConfig;
import config.AppConfig;
import config.AttributionCodes;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start path: the launcher shows the consent popup; consenting runs the progress to its end and opens the tab
 * shell on its first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private WelcomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate stops at its main-process check here (it reads a hidden path), so the backend SDK is set up
        // as App would set it up, against a closed loopback port: attribution requests fail and the start goes on.
        System.setProperty(ConnectApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        ConnectApplication.starter(app).setApp(ServeEnum.AD, "", "");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        WelcomeActivity welcome = (WelcomeActivity) Robolectric.buildActivity(
                WelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    private static Intent afterProgress(WelcomeActivity welcome) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void consentLeadsToTheTabShellOnItsFirstTab() {
        WelcomeActivity welcome = launch();
        assertNotNull("consent popup", WelcomeActivity.agreementPopup);
        assertTrue(WelcomeActivity.agreementPopup.isShowing());

        WelcomeActivity.agreementPopup.findViewById(R.id.tv_consent).performClick();
        Intent next = afterProgress(welcome);
        assertNotNull("nothing started after consent", next);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // The shell is created and its first tab put in place; the tab's own start is the Connect tab's job.
        AuditMainActivity main = Robolectric.buildActivity(AuditMainActivity.class, next).create().get();
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(com.dorlarex.libui.R.id.content_frame);
        assertNotNull("no tab shown", tab);
        assertEquals("com.dorlarex.touping.fragment.ConnectFragment", tab.getClass().getName());
        assertTrue(tab.isAdded());
        assertFalse(tab.isHidden());
        RadioButton connect = main.findViewById(com.dorlarex.libui.R.id.rb_connect);
        assertTrue(connect.isChecked());
    }

    /** The clean tab group: its sixth tab has no page of its own here, so tapping it shows the default page. */
    @Test
    public void aTabWithoutItsOwnPageShowsTheDefaultPage() {
        com.dorlarex.libui.utils.AppConfig.type = 2;
        FragmentSwitcher.Companion.setCurrentFragment(null);
        try {
            AuditMainActivity main = Robolectric.buildActivity(AuditMainActivity.class).create().get();
            main.findViewById(com.dorlarex.libui.R.id.rb_clean_tool_base).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            List<Fragment> tabs = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == com.dorlarex.libui.R.id.content_frame) tabs.add(fragment);
            }
            assertEquals(2, tabs.size());
            assertTrue("the fourth tab is still shown", tabs.get(0).isHidden());
            assertTrue(tabs.get(1) instanceof DefaultFragment);
            assertTrue(tabs.get(1).isAdded());
            assertFalse(tabs.get(1).isHidden());
        } finally {
            com.dorlarex.libui.utils.AppConfig.type = 1;
        }
    }

    /** App announces a finished attribution on its bus; the open welcome screen closes its popup and goes on. */
    @Test
    public void attributionEventClosesThePopupAndStarts() {
        WelcomeActivity welcome = launch();
        assertNotNull(WelcomeActivity.agreementPopup);

        App.postStartEvent();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(WelcomeActivity.agreementPopup);

        Intent next = afterProgress(welcome);
        assertNotNull("nothing started after the attribution event", next);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingConsentLeaves() {
        WelcomeActivity welcome = launch();
        WelcomeActivity.agreementPopup.findViewById(R.id.tv_refused).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(afterProgress(welcome));
    }

    @After
    public void forgetAttribution() {
        AppConfig.INSTANCE.attributionCode = null;
    }

    /** Organic users (and users not yet attributed) get the audit screens; ad users the real ones; negative ones are refused. */
    @Test
    public void attributionDecidesTheMode() {
        assertTrue(app.ui.AppConfig.Companion.isAuditMode());

        AttributionRoughResponse response = new AttributionRoughResponse();
        response.setAttributionCode(AttributionCodes.NATURAL_TRAFFIC.getCode());
        AppConfig.INSTANCE.save(response);
        assertTrue(app.ui.AppConfig.Companion.isAuditMode());
        assertFalse(AppConfig.INSTANCE.isRejected());
        assertEquals(response, app.ui.AppConfig.info);

        response.setAttributionCode("oceanengine");
        AppConfig.INSTANCE.save(response);
        assertFalse(app.ui.AppConfig.Companion.isAuditMode());

        response.setAttributionCode(AttributionCodes.NEGATIVE_ATTRIBUTION.getCode());
        AppConfig.INSTANCE.save(response);
        assertTrue(AppConfig.INSTANCE.isRejected());
    }

    /** The backend's ad codes and protocol URLs reach the ad managers, the consent popup and the "my" tab. */
    @Test
    public void backendListsFillTheConfigs() {
        ProductAdCodeResponse adCode = new ProductAdCodeResponse();
        adCode.setAppId("5001");
        adCode.setCodeLoc(AdConfig.AdEnvironment.INTERSTITIAL.getLabel());
        adCode.setCodeName("9001");
        AdConfig.INSTANCE.apply(Collections.singletonList(adCode));
        assertEquals("5001", AdConfig.appId);
        assertFalse(AdConfig.code.isEmpty());
        assertEquals("9001", AdConfig.codeIds.codeFor(AdConfig.AdEnvironment.INTERSTITIAL));
        assertEquals("9001", AdConfig.AdCodeIds.getCodeId(AdConfig.AdEnvironment.INTERSTITIAL));

        ProductProtocolResponse privacy = new ProductProtocolResponse();
        privacy.setProtocolCode(UrlConfig.PRIVACY_POLICY);
        privacy.setUrl("http://127.0.0.1/privacy");
        UrlConfig.INSTANCE.apply(Collections.singletonList(privacy));
        assertEquals("http://127.0.0.1/privacy", UrlConfig.UrlHolder.getPrivacyPolicyUrl());
        assertEquals("http://127.0.0.1/privacy", com.dorlarex.libui.utils.AppConfig.privacyPolicyUrl);
        assertEquals("", UrlConfig.UrlHolder.getUserAgreementUrl());
    }
}
