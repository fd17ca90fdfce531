/*
 * Hosts each screen in a plain FragmentActivity, or launches it directly, and checks its effects
 * through Robolectric's shadows: started-activity intents, the web view's last URL and its
 * clients, toasts, and finishing state. Fragments are added with commitNow, so their views exist
 * on the very next line. nextStarted takes the next started intent from the application's queue,
 * so successive calls see the results of successive clicks in order.
 */
package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.dorlarex.libui.ui.activity.CancelAccountActivity;
import com.dorlarex.libui.ui.activity.LibAboutUsActivity;
import com.dorlarex.libui.ui.fragment.WebViewFragment;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.reflect.Proxy;
import com.dorlarex.touping.fragment.AuditMyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import web.bridge.JsBridge;
import android.widget.TextView;
import com.zenberia.rmon.activity.WebViewActivity;
import org.robolectric.shadows.ShadowToast;

/** The My tab (J11), the agreement page (J4), the web bridge (J26) and the embedded web tab (J27). */
@RunWith(RobolectricTestRunner.class)
// these screens do not use the App class: a plain Application hosts them
@Config(application = android.app.Application.class)
public class ScreensMyTabTest {

    private static String nextStarted() {
        // When no activity was started, this returns null and getComponent throws, which fails the
        // test at that point.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void myTabOpensAboutAndCancelAccount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuditMyFragment fragment = new AuditMyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.about_us_layout).performClick();
        assertEquals(LibAboutUsActivity.class.getName(), nextStarted());
        // The two rows come from different R classes: the about row from this app's and the cancel
        // row from the library's.
        fragment.getView().findViewById(com.dorlarex.libui.R.id.cancel_your_account_layout).performClick();
        assertEquals(CancelAccountActivity.class.getName(), nextStarted());
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        LibAboutUsActivity about = Robolectric.buildActivity(LibAboutUsActivity.class).setup().get();
        TextView version = about.findViewById(com.dorlarex.libui.R.id.versioncode);
        // endsWith lets any label text stand before the version, as long as the version itself is
        // 1.0.
        assertTrue(version.getText().toString().endsWith("1.0"));
    }

    @Test
    public void pageBackCallClosesTheHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Under Robolectric, isFinishing turns true as soon as finish is called, with no lifecycle
        // step needed.
        new JsBridge(host).onBackClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void webTabLoadsItsAddress() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(WebViewFragment.WEB_URL, "http://127.0.0.1/tab");
        // The arguments are set while the fragment is still unattached, before commitNow builds
        // its view.
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView web = fragment.getView().findViewById(com.dorlarex.libui.R.id.webView);
        assertEquals("http://127.0.0.1/tab", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webTabBlocksPlainContentAndAFailedImageKeepsThePageShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView web = fragment.getView().findViewById(com.dorlarex.libui.R.id.webView);
        // MIXED_CONTENT_NEVER_ALLOW means a secure page never loads plain-http sub-resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // A dynamic proxy implements the request: isForMainFrame answers false, so the error reads
        // as one for a sub-resource such as an image.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("isForMainFrame") ? false : null);
        shadowOf(web).getWebViewClient().onReceivedError(web, image, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "image failed"; }
        });
        // Progress 100 ends loading; the checks then expect the page to stay visible and the
        // no-internet layout to stay hidden after an error that wasn't for the main frame.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(com.dorlarex.libui.R.id.no_internet_layout).getVisibility());
    }

    @Test
    public void agreementPageShowsItsTitleAndEmptyLinkOnlyWarns() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty link is expected only to show a toast and start nothing; the null from
        // getNextStartedActivity shows that no intent was queued.
        WebViewActivity.start(host, "", "T");
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        WebViewActivity.start(host, "https://127.0.0.1/agreement", "Agreement");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The captured intent is fed to a newly built activity, so the title and the back button
        // come from the extras that start put there.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Agreement", ((TextView) page.findViewById(com.zenberia.rmon.R.id.title)).getText().toString());
        page.findViewById(com.zenberia.rmon.R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
