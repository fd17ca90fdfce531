/*
 * Each public method takes a service, one argument and a callback. It reads neither the service
 * nor the argument, and answers through the single private helper with a client-error warning. No
 * request is made, so callers always get that warning and never a success. The reply is posted to
 * ReadData.handler, so the callback runs later on that handler's thread, after the call has
 * returned.
 */
package delegate;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.service.ConnectAppUserService;

/**
 * 接收当前服务类型不提供的账户操作 (广告服务的网赚任务, 网赚服务的支付与大模型), 以警告回复
 */
public class AccountTaskDelegate {

    /**
     * This asset call and the ones below, through taskScheduleReward, take the same path: their
     * arguments are dropped and only the callback is used.
     */
    public static void accountAssetsInfo(ConnectAppUserService service, String assetCode, Callback callback) {
        unsupported(callback);
    }

    public static void accountAssetsReset(ConnectAppUserService service, String assetCode, Callback callback) {
        unsupported(callback);
    }

    public static void accountAssetsWithdrawal(ConnectAppUserService service, AccountAssetsWithdrawalDto dto, Callback callback) {
        unsupported(callback);
    }

    public static void accountTaskInfo(ConnectAppUserService service, String itemCode, Callback callback) {
        unsupported(callback);
    }

    public static void accountWithdraw(ConnectAppUserService service, String withdrawCode, Callback callback) {
        unsupported(callback);
    }

    public static void accountWithdrawalLog(ConnectAppUserService service, AccountWithdrawalLog dto, Callback callback) {
        unsupported(callback);
    }

    public static void bindAlipay(ConnectAppUserService service, AccountBindAliPayDto dto, Callback callback) {
        unsupported(callback);
    }

    public static void taskScheduleReport(ConnectAppUserService service, ScheduleReportDto dto, Callback callback) {
        unsupported(callback);
    }

    public static void taskScheduleReward(ConnectAppUserService service, TaskScheduleRewardDto dto, Callback callback) {
        unsupported(callback);
    }

    /**
     * The payment and model calls below answer with the same warning as the asset and task calls.
     */
    public static void accountPayGearPosition(ConnectAppUserService service, String paymentCode, Callback callback) {
        unsupported(callback);
    }

    public static void accountPayOrderCheck(ConnectAppUserService service, AccountPayOrderCheckDto dto, Callback callback) {
        unsupported(callback);
    }

    public static void accountPayOrderCreate(ConnectAppUserService service, AccountPayOrderCreateDto dto, Callback callback) {
        unsupported(callback);
    }

    public static void llmConversationReasoning(ConnectAppUserService service, LlmConversationReasoningDto dto, Callback callback) {
        unsupported(callback);
    }

    /**
     * Every operation gets the same status, Constant.CLIENT_ERROR_STATUS, and the same message,
     * ConnectAppUserService.ILLEGAL_SCHEME, so a caller can't tell from the reply which call it
     * made.
     */
    private static void unsupported(Callback<?> callback) {
        // The callback is only touched when the posted task runs, so a null callback fails then,
        // not at the call.
        ReadData.handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectAppUserService.ILLEGAL_SCHEME));
    }
}
