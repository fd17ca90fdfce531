/*
 * Static entry point over a ConnectAppUserService. Every method first resolves the service for the
 * current serve enum, then queues one call on it through AsyncExecutor, passing the arguments and
 * callback unchanged. The lookup runs on the caller's thread before queuing, so the service in
 * effect at call time handles the request, and any lookup exception reaches the caller
 * synchronously. Results and errors reach the callback only through the service.
 */
package com.evtelin.connect;

import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.AttributionRoughDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;
import java.util.List;
import java.util.Map;

/**
 * 应用用户接口入口: 按当前服务类型分发, 在子线程请求, 结果回到主线程
 */
public class ConnectAppUser {

    public static void accountInfo(Callback<AccountInfoResponse> callback) {
        // Resolving into a local first pins the service: if the serve type changes before the task
        // runs, this request still goes to the one chosen here.
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountInfo(callback));
    }

    /**
     * A null productId is not checked here; it reaches the service as is.
     */
    public static void accountAssetsInfo(String productId, Callback<List<AccountAssetsResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAssetsInfo(productId, callback));
    }

    /**
     * Callback<Void> carries no payload, so the caller learns from the service only that the
     * request completed or failed.
     */
    public static void accountAssetsReset(String productId, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAssetsReset(productId, callback));
    }

    /**
     * The lambda holds the same dto object, so changing it after this call returns can change what
     * the service sees when the task runs.
     */
    public static void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAssetsWithdrawal(dto, callback));
    }

    public static void accountPayGearPosition(String productId, Callback<List<AccountPayGearPositionResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountPayGearPosition(productId, callback));
    }

    public static void accountWithdraw(String productId, Callback<List<AccountWithdrawResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountWithdraw(productId, callback));
    }

    /**
     * As with the other dto methods, the order data is read on the worker thread, so the dto
     * should stay unchanged until the callback fires.
     */
    public static void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountPayOrderCreate(dto, callback));
    }

    public static void accountWithdrawalLog(AccountWithdrawalLog dto, Callback<List<AccountWithdrawalLogResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountWithdrawalLog(dto, callback));
    }

    public static void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountPayOrderCheck(dto, callback));
    }

    public static void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.bindAlipay(dto, callback));
    }

    /**
     * Unlike bindAlipay, which reports only completion, this binding delivers an
     * AccountInfoResponse through the callback.
     */
    public static void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.bindWeChat(dto, callback));
    }

    public static void accountTaskInfo(String productId, Callback<List<AccountTaskResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountTaskInfo(productId, callback));
    }

    public static void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.taskScheduleReport(dto, callback));
    }

    /**
     * Each call queues its own task, so whether a report reaches the service before a later reward
     * depends on how AsyncExecutor schedules tasks, not on this class.
     */
    public static void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.taskScheduleReward(dto, callback));
    }

    public static void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.reportConversionEvent(dto, callback));
    }

    /**
     * Takes nothing but the callback, so what is reported is decided entirely by the service.
     */
    public static void reportRetain(Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.reportRetain(callback));
    }

    /**
     * reportEcpm and reportConversionEvent each send one caller-built dto and expect no payload
     * back.
     */
    public static void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.reportEcpm(dto, callback));
    }

    public static void llmConversationReasoning(LlmConversationReasoningDto dto, Callback<LlmConversationReasoningResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.llmConversationReasoning(dto, callback));
    }

    public static void accountAuthClean(Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAuthClean(callback));
    }

    /**
     * Takes only a callback; which account is logged out is not chosen here but by the service.
     */
    public static void accountLogout(Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountLogout(callback));
    }

    /**
     * This overload sends no dto, while the one below passes a caller-built AttributionRoughDto to
     * the service's matching overload; both deliver an AttributionRoughResponse.
     */
    public static void attributionRough(Callback<AttributionRoughResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.attributionRough(callback));
    }

    public static void attributionRough(AttributionRoughDto dto, Callback<AttributionRoughResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.attributionRough(dto, callback));
    }

    /**
     * Accurate attribution needs an AttributionDto, unlike attributionRough above, which can also
     * be called without one.
     */
    public static void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.attributionAccurate(dto, callback));
    }

    /**
     * Attribute values come back as an untyped map, so readers must check each Object's type
     * before casting it.
     */
    public static void accountAttrInfo(Callback<Map<String, Object>> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAttrInfo(callback));
    }

    /**
     * The same map object is handed to the worker, so it should not be modified until the callback
     * fires.
     */
    public static void accountAttrReport(Map<String, Object> dto, Callback<Void> callback) {
        ConnectAppUserService service = service();
        AsyncExecutor.executeAsync(() -> service.accountAttrReport(dto, callback));
    }

    /**
     * 当前服务类型的实现 (未调用 setApp 时抛出异常)
     */
    private static ConnectAppUserService service() {
        // Looked up afresh on every call, so switching the serve type affects requests made after
        // the switch but not ones already queued.
        return ConnectInitHandle.serveAppUserHandle.get(ConnectInitHandle.getServeEnum());
    }
}
