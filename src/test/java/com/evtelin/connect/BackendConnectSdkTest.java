/*
 * Exercises the Connect SDK through its ConnectAppUser and ConnectProduct facades, on a plain
 * Robolectric Application with no server to answer. Every call answers through a Callback.
 * Recorder turns that answer into a string, and its await loop pumps the main looper until the
 * answer arrives. setUp configures the AD serve and empties three cached beans, so each test
 * begins with no attribution, no account and no ad codes. Tests then seed CacheLocal to reach
 * answers served from the cache, and leave the rest to fail against the missing server.
 */
package com.evtelin.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.enums.ResultLevelEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.util.ExceptionHandUtil;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Connect SDK through its facades: answers reach the callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendConnectSdkTest {

    /** what a callback received: "ok", "warn <code> <msg>" or "error <code> <msg>" */
    private static class Recorder<T> implements Callback<T> {
        /**
         * volatile, so that a value written by a callback on another thread is seen by the polling
         * loop in await.
         */
        volatile String outcome;
        /**
         * Only ok sets this; it stays null when the outcome is a warning or an error.
         */
        volatile T data;

        @Override
        public void ok(T data) {
            this.data = data;
            outcome = "ok";
        }

        @Override
        public void warn(Integer code, String msg) {
            // Both the code and the message are kept, so tests can compare the exact text, for
            // example the ILLEGAL_SCHEME message.
            outcome = "warn " + code + " " + msg;
        }

        @Override
        public void error(Integer code, String msg) {
            // Only the code is recorded for errors, so error assertions compare against "error "
            // plus the status alone.
            outcome = "error " + code;
        }

        /**
         * Polls at most 500 times with a 10 ms sleep each, about 5 s in all, and idles the main
         * looper each time so posted callbacks run. It returns null if nothing arrived, and the
         * caller's assertion then fails.
         */
        String await() throws InterruptedException {
            for (int i = 0; i < 500 && outcome == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return outcome;
        }
    }

    @Before
    public void setUp() {
        // Every test starts on the AD serve with an app id and a secret; the serve test switches
        // to WZ, and this call sets it back for the next test.
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.AD, "app-1", "secret-1");
        // Clears the beans that the tested calls read, so cache written by one test cannot leak
        // into the next.
        CacheLocal.clearBean(AttributionData.class);
        CacheLocal.clearBean(AccountInfoData.class);
        CacheLocal.clearBean(ProductAdCodeData.class);
    }

    /**
     * Seeds a cached attribution for user-1; without it, reportEcpm is refused on the client side,
     * as the second test shows.
     */
    private static void attributed() {
        AttributionData attribution = new AttributionData();
        attribution.setAppUserId("user-1");
        CacheLocal.setBean(AttributionData.class, attribution);
    }

    @Test
    public void resultLevelsDecideBetweenOkWarnAndError() {
        // An INFO level with status 200 passes validation without throwing.
        ExceptionHandUtil.validation("{\"status\":200,\"level\":\"" + ResultLevelEnum.INFO.getLevel() + "\"}");
        try {
            // A WARN level comes out as a WarningException that carries the status and uses the
            // msg field as its message.
            ExceptionHandUtil.validation("{\"status\":409,\"level\":\"" + ResultLevelEnum.WARN.getLevel() + "\",\"msg\":\"late\"}");
            fail();
        } catch (WarningException e) {
            assertEquals(Integer.valueOf(409), e.getStatus());
            assertEquals("late", e.getMessage());
        }
        // The WarningException catch comes first, so a warning thrown for the ERROR level fails
        // the test instead of landing in the RuntimeException branch.
        try {
            ExceptionHandUtil.validation("{\"status\":500,\"level\":\"" + ResultLevelEnum.ERROR.getLevel() + "\",\"msg\":\"down\"}");
            fail();
        } catch (WarningException e) {
            fail();
        } catch (RuntimeException e) {
            assertEquals("down", e.getMessage());
        }
    }

    @Test
    public void reportingBeforeAttributionWarnsAndAFailedRequestErrs() throws Exception {
        ReportEcpmDto ecpm = new ReportEcpmDto();
        ecpm.setCodeLoc("slot-1");
        ecpm.setEcpm(new BigDecimal("12.5"));
        Recorder<Void> report = new Recorder<>();
        // setUp left no AttributionData in the cache, so the report is refused with
        // CLIENT_ERROR_STATUS.
        ConnectAppUser.reportEcpm(ecpm, report);
        // The outcome is also the assertion message, so a failure shows what actually arrived.
        assertTrue(report.await(), report.outcome.startsWith("warn " + Constant.CLIENT_ERROR_STATUS));

        // no request can succeed here (no server, and the SDK's hidden literals are blank): error, nothing cached
        Recorder<com.evtelin.connect.vo.response.AttributionRoughResponse> rough = new Recorder<>();
        ConnectAppUser.attributionRough(rough);
        assertEquals("error " + Constant.SERVICE_ERROR_STATUS, rough.await());
        // The failed rough attribution stores nothing in the attribution cache.
        assertNull(CacheLocal.getBean(AttributionData.class));
    }

    @Test
    public void eachServeWarnsForTheOtherServesOperations() throws Exception {
        Recorder<List<com.evtelin.connect.vo.response.AccountTaskResponse>> tasks = new Recorder<>();
        // accountTaskInfo belongs to the other serve, so under AD it is refused with the client
        // status and ILLEGAL_SCHEME.
        ConnectAppUser.accountTaskInfo("item-1", tasks);
        assertEquals("warn " + Constant.CLIENT_ERROR_STATUS + " " + ConnectAppUserService.ILLEGAL_SCHEME, tasks.await());

        // Switching to WZ with only an app id reverses the check: now the pay-order call is the
        // one refused.
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.WZ, "app-1");
        Recorder<com.evtelin.connect.vo.response.AccountPayOrderCreateResponse> order = new Recorder<>();
        ConnectAppUser.accountPayOrderCreate(new AccountPayOrderCreateDto(), order);
        assertEquals("warn " + Constant.CLIENT_ERROR_STATUS + " " + ConnectAppUserService.ILLEGAL_SCHEME, order.await());
    }

    @Test
    public void accountInfoComesFromTheCacheAndOversizedAttributesAreRefused() throws Exception {
        attributed();
        AccountInfoData account = new AccountInfoData();
        account.setAppUserId("user-1");
        account.setAccountWzId("wz-1");
        CacheLocal.setBean(AccountInfoData.class, account);

        Recorder<com.evtelin.connect.vo.response.AccountInfoResponse> info = new Recorder<>();
        // With an attribution and an account both cached, accountInfo answers ok from the cached
        // AccountInfoData.
        ConnectAppUser.accountInfo(info);
        assertEquals("ok", info.await());
        assertEquals("wz-1", info.data.getAccountWzId());

        Map<String, Object> attrs = new HashMap<>();
        // 700 copies of one character that takes three bytes in UTF-8, 2100 bytes in all, which
        // the attribute report refuses as oversized.
        attrs.put("note", String.join("", Collections.nCopies(700, "\u4e2d")));
        Recorder<Void> report = new Recorder<>();
        ConnectAppUser.accountAttrReport(attrs, report);
        assertTrue(report.await(), report.outcome.startsWith("warn " + Constant.CLIENT_ERROR_STATUS));
    }

    @Test
    public void adCodesAreServedFromTheCacheForThirtySeconds() throws Exception {
        ProductAdCodeResponse code = new ProductAdCodeResponse();
        code.setCodeLoc("slot-1");
        // The list is kept in a local so its element can be backdated below.
        List<ProductAdCodeData> cached = new ArrayList<>();
        cached.add(com.evtelin.connect.util.ConnectBeanUtil.copy(code, ProductAdCodeData.class));
        CacheLocal.setListBean(ProductAdCodeData.class, cached);

        Recorder<List<ProductAdCodeResponse>> fresh = new Recorder<>();
        // While the entry is within its cache life, getAdCode answers ok with the cached codes.
        ConnectProduct.getAdCode(fresh);
        assertEquals("ok", fresh.await());
        assertEquals("slot-1", fresh.data.get(0).getCodeLoc());

        // Backdating the cache time by 31 s, one second past the 30 s life, makes getAdCode look
        // past the cache; with no server, the call ends in the service error.
        cached.get(0).setInsideCacheTime(System.currentTimeMillis() - 31_000);
        Recorder<List<ProductAdCodeResponse>> expired = new Recorder<>();
        ConnectProduct.getAdCode(expired);
        assertEquals("error " + Constant.SERVICE_ERROR_STATUS, expired.await());
    }
}
