package com.evtelin.connect.service;

import com.evtelin.connect.core.Callback;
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

import KeyHolder.StringDecoder;

import java.util.List;
import java.util.Map;

public interface ConnectAppUserService {

    String ILLEGAL_SCHEME = StringDecoder.decode("", "");

    /**
     * 获取APP用户信息
     *
     * @param callback 信息回调
     */
    void accountInfo(Callback<AccountInfoResponse> callback);


    /**
     * 获取账户资产收益信息
     *
     * @param productId 产品ID
     * @param callback 多信息回调
     */
    void accountAssetsInfo(String productId, Callback<List<AccountAssetsResponse>> callback);

    /**
     * 重置账户资产状态
     */
    void accountAssetsReset(String productId, Callback<Void> callback);

    void accountAssetsWithdrawal(AccountAssetsWithdrawalDto dto, Callback<Void> callback);

    void accountPayGearPosition(String productId, Callback<List<AccountPayGearPositionResponse>> callback);

    /**
     * 账户提现
     *
     * @param productId 产品ID
     * @param callback  多信息回调
     */
    void accountWithdraw(String productId, Callback<List<AccountWithdrawResponse>> callback);

    /**
     * 会员支付订单创建
     *
     * @param dto      会员支付订单创建数据
     * @param callback 信息回调
     */
    void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback);

    /**
     * 流水日志查询
     *
     * @param dto      流水日志查询
     * @param callback 信息回调
     */
    void accountWithdrawalLog(AccountWithdrawalLog dto, Callback<List<AccountWithdrawalLogResponse>> callback);

    /**
     * 支付订单检测
     *
     * @param dto      支付订单检测数据
     * @param callback 信息回调
     */
    void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback);

    /**
     * 绑定支付宝账户
     *
     * @param dto      绑定账户支付宝信息
     * @param callback 绑定回调
     */
    void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback);

    /**
     * 绑定微信账户
     *
     * @param dto      绑定账户微信信息
     * @param callback 绑定回调
     */
    void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback);

    /**
     * 获取任务配置项
     *
     * @param productId 产品ID
     * @param callback  任务配置项回调
     */
    void accountTaskInfo(String productId, Callback<List<AccountTaskResponse>> callback);

    /**
     * 请求任务进度上报提交
     *
     * @param dto      请求任务进度上报数据
     * @param callback 上报回调
     */
    void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback);

    /**
     * 领取任务进度奖励
     *
     * @param dto      领取任务进度奖励数据
     * @param callback 返回响应
     */
    void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback);

    /**
     * 转化事件上报
     *
     * @param dto      转化事件内容
     * @param callback 返回回调
     */
    void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback);

    /**
     * 留存上报
     *
     * @param callback 返回回调
     */
    void reportRetain(Callback<Void> callback);

    /**
     * ecpm上报
     *
     * @param dto      ecpm上报数据
     * @param callback 返回回调
     */
    void reportEcpm(ReportEcpmDto dto, Callback<Void> callback);

    /**
     * 大模型请求推理
     *
     * @param dto      大模型请求推理数据
     * @param callback 推理回调
     */
    void llmConversationReasoning(LlmConversationReasoningDto dto, Callback<LlmConversationReasoningResponse> callback);

    /**
     * 清除用户认证
     *
     * @param callback 清除回调
     */
    void accountAuthClean(Callback<Void> callback);

    /**
     * 账户注销退出
     *
     * @param callback 账户注销回调
     */
    void accountLogout(Callback<Void> callback);

    /**
     * 获取以前的归因数据
     *
     * @param callback 返回的归因数据
     */
    void attributionRough(Callback<AttributionRoughResponse> callback);

    /**
     * 获取以前的归因数据
     *
     * @param dto 归因数据
     * @param callback 返回的归因数据
     */
    void attributionRough(AttributionRoughDto dto, Callback<AttributionRoughResponse> callback);

    /**
     * 获取准确的归因数据
     * @param dto 归因数据
     * @param callback 返回的归因数据
     */
    void attributionAccurate(AttributionDto dto, Callback<AttributionAccurateResponse> callback);

    /**
     * 获取账户归因数据
     * @param callback 返回账户的归因数据
     */
    void accountAttrInfo(Callback<Map<String, Object>> callback);

    /**
     * 上报账户归因信息
     * @param dto 上报账户的归因信息
     * @param callback 返回请求的结果
     */
    void accountAttrReport(Map<String, Object> dto, Callback<Void> callback);


}
