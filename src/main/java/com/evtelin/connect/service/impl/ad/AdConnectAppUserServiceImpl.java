/*
 * Implements the app-user service by turning each call into a GET request to a ConnectApiEnum
 * endpoint and reporting the outcome to the supplied Callback through handler.post. Requests carry
 * the product app id plus identifiers from two beans held in CacheLocal: AttributionData, written
 * by the two attribution methods, and AccountInfoData, fetched on demand by getAccountInfoData,
 * written by bindWeChat and cleared by accountAuthClean and accountLogout. Calls that read
 * AttributionData end in warn when it is absent, so an attribution call has to succeed first. In
 * the try-based methods a WarningException goes to warn with its own status, any other
 * RuntimeException goes to error with SERVICE_ERROR_STATUS, and ok is posted only when neither
 * happened. The asset, task, withdrawal and Alipay methods pass this instance and their arguments
 * straight to AccountTaskDelegate.
 */
package com.evtelin.connect.service.impl.ad;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.db.SharedLocal;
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
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountPayGearPositionRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCheckDtoRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCreatRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.LlmConversationReasoningRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.util.CommonDeviceUtil;
import com.evtelin.connect.util.CommonPackageUtil;
import com.evtelin.connect.util.ConnectBeanUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;
import com.evtelin.connect.vo.DeviceData;
import com.evtelin.connect.vo.PackageData;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;

import delegate.AccountTaskDelegate;

import decoder.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * Returns the account info from getAccountInfo when it is non-null and otherwise fetches it
     * remotely, so a remote request is made only when that lookup returns null. Any
     * WarningException or RuntimeException from the fetch reaches the calling method's own catch
     * blocks.
     */
    private AccountInfoData getAccountInfoData() {
        AccountInfoData accountInfoData = getAccountInfo();
        return accountInfoData != null ? accountInfoData : getAccountInfoDataAndUpdateCache();
    }

    /**
     * Fetches account info for the cached attribution's app user and product, then stores it in
     * CacheLocal under AccountInfoData. This is where that entry is refilled after
     * accountAuthClean or accountLogout clears it.
     */
    private AccountInfoData getAccountInfoDataAndUpdateCache() {
        AttributionData attributionData = getAttributionInfo();
        // Without AttributionData there is no app user id to query by, so the fetch stops with a
        // WarningException, which the caller reports through warn.
        if (attributionData == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new WarningException(StringDecoder.decode("", ""));
        }
        final AccountInfoRequestDto accountInfoRequestDto = new AccountInfoRequestDto();
        accountInfoRequestDto.setAppUserId(attributionData.getAppUserId());
        accountInfoRequestDto.setProductId(getProductParam().getAppId());
        AccountInfoResponse accountInfoResponse = ConnectHttpUtil.sendGetResponseObject(
                ConnectApiEnum.AD_USER_INFO_API,
                accountInfoRequestDto, AccountInfoResponse.class);
        AccountInfoData accountInfoData = ConnectBeanUtil.copy(accountInfoResponse, AccountInfoData.class);
        // The bean is stored only after the request returns; if the request throws, nothing is
        // cached and the next call tries the fetch again.
        CacheLocal.setBean(AccountInfoData.class, accountInfoData);
        return accountInfoData;
    }

    /**
     * Reads the account's attribute data and delivers it as a map parsed from the raw response
     * string. It needs AttributionData for the app user id and account info for the accountWzId,
     * which may itself trigger a remote fetch.
     */
    @Override
    public void accountAttrInfo(Callback<Map<String, Object>> callback) {
        // Declared outside the try and assigned exactly once, so the lambda posted after the try
        // can capture it; every catch returns before that point.
        Map<String, Object> result;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final AccountAttrFindRequestDto dto = new AccountAttrFindRequestDto();
            dto.setProductId(getProductParam().getAppId());
            dto.setAppUserId(attributionData.getAppUserId());
            dto.setAccountWzId(getAccountInfoData().getAccountWzId());
            String json = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_USER_ATTR_GET, dto);
            result = ConnectJsonUtil.toMap(json);
        } catch (WarningException e) {
            // WarningException is caught before the broader RuntimeException so its own status
            // reaches warn rather than being reported as a service error.
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Sends caller-supplied attributes as a JSON string in the content field. The content is
     * checked for size before anything is sent, so an oversized payload is rejected locally and
     * never reaches the endpoint.
     */
    @Override
    public void accountAttrReport(Map<String, Object> attrParam, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final AccountAttrReportRequestDto dto = new AccountAttrReportRequestDto();
            dto.setProductId(getProductParam().getAppId());
            dto.setAppUserId(attributionData.getAppUserId());
            dto.setAccountWzId(getAccountInfoData().getAccountWzId());
            // A null map is replaced by a decoded default rather than serialised, so the size
            // check below still runs on a value.
            dto.setContent(attrParam == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(attrParam));
            // The URL-encoded content may not exceed 2048 characters
            if (dto.getContent() != null) {
                String urlEncode = URLEncoder.encode(dto.getContent(), StandardCharsets.UTF_8.toString());
                // The limit applies to the encoded length, not the raw length. URLEncoder turns
                // each UTF-8 byte outside the safe set into three characters, so a single Chinese
                // character (three bytes) counts as nine; 228 such characters give 2052, which is
                // rejected, while 227 give 2043 and pass.
                if (urlEncode.length() > 2048) {
                    throw new WarningException(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", ""));
                }
            }
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_ATTR_REPORT, dto);
        } catch (UnsupportedEncodingException e) {
            // The String-charset overload of URLEncoder.encode declares this checked exception;
            // UTF-8 is a charset every Java platform must support, so this path reports a
            // client-status warning rather than expecting to run in practice.
            handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", "")));
            return;
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Clears the account's WeChat authorisation on the server, then drops the cached
     * AccountInfoData. Unlike most methods here it takes both app user id and accountWzId from the
     * account info, not from AttributionData.
     */
    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            final AccountAuthWeChatClearRequestDto dto = new AccountAuthWeChatClearRequestDto();
            dto.setProductId(getProductParam().getAppId());
            dto.setAppUserId(accountInfoData.getAppUserId());
            dto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_AUTH_CLEAN, dto);
            // Cleared only after the request succeeds; if sendGet throws, the cached account info
            // is kept and the callback gets warn or error instead of ok.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Delivers the account info from the cache, or from a remote fetch when the cache has none,
     * converted to AccountInfoResponse for the caller.
     */
    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            accountInfoData = getAccountInfoData();
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The copy runs inside the posted lambda, after the try block has finished.
        handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    /**
     * Logs the account out on the server and then removes the cached AccountInfoData, in the same
     * order as accountAuthClean, so a failed request leaves the cache as it was.
     */
    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            final AccountLogoutRequestDto dto = new AccountLogoutRequestDto();
            dto.setProductId(getProductParam().getAppId());
            dto.setAppUserId(accountInfoData.getAppUserId());
            dto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_LOGOUT, dto);
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Lists the pay gear positions for a payment code. paymentCode is passed through unchecked;
     * the endpoint decides what a null or unknown code returns.
     */
    @Override
    public void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback) {
        List<AccountPayGearPositionResponse> result;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final AccountPayGearPositionRequestDto dto = new AccountPayGearPositionRequestDto();
            dto.setProductId(getProductParam().getAppId());
            dto.setAppUserId(attributionData.getAppUserId());
            dto.setAccountWzId(getAccountInfoData().getAccountWzId());
            dto.setPaymentCode(paymentCode);
            List<AccountPayGearPositionResponse> responseList = ConnectHttpUtil.sendGetResponseList(
                    ConnectApiEnum.AD_USER_PAY_GEAR_POSITION, dto, AccountPayGearPositionResponse.class);
            // Round-trip through JSON so the elements are typed as AccountPayGearPositionResponse
            String json = ConnectJsonUtil.toJson(responseList);
            result = ConnectJsonUtil.gson.fromJson(json,
                    new TypeToken<List<AccountPayGearPositionResponse>>() {
                    }.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // A null result is replaced by an empty list, so ok never receives null from this method.
        handler.post(() -> callback.ok(result != null ? result : new ArrayList<>()));
    }

    /**
     * Checks the status of an existing order by its order number for the current app user and
     * account.
     */
    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback<AccountPayOrderCheckResponse> callback) {
        AccountPayOrderCheckResponse resp;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final AccountPayOrderCheckDtoRequestDto reqDto = new AccountPayOrderCheckDtoRequestDto();
            reqDto.setProductId(getProductParam().getAppId());
            reqDto.setAppUserId(attributionData.getAppUserId());
            reqDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            // A null dto throws NullPointerException here; it is caught as a RuntimeException and
            // reported through error with SERVICE_ERROR_STATUS.
            reqDto.setOrderNo(dto.getOrderNo());
            resp = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CHECK, reqDto,
                    AccountPayOrderCheckResponse.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(resp));
    }

    /**
     * Creates a payment order for a payment code and merchant, scoped to the current app user and
     * account.
     */
    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback<AccountPayOrderCreateResponse> callback) {
        AccountPayOrderCreateResponse resp;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final AccountPayOrderCreatRequestDto reqDto = new AccountPayOrderCreatRequestDto();
            reqDto.setProductId(getProductParam().getAppId());
            reqDto.setAppUserId(attributionData.getAppUserId());
            reqDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            reqDto.setPaymentCode(dto.getPaymentCode());
            // The merchant must be set: a null merchant throws NullPointerException, which ends up
            // in the error callback rather than sending a request.
            reqDto.setMerchant(dto.getMerchant().getCode());
            resp = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CREATE, reqDto,
                    AccountPayOrderCreateResponse.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(resp));
    }

    /**
     * Performs the accurate attribution: it sends device, package and identifier data, stores the
     * returned attribution as the cached AttributionData, and persists the request's device id in
     * SharedLocal. Most other methods in this class depend on the AttributionData this writes.
     */
    @Override
    public void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse response;
        try {
            // Called before the request is built; the way code set on the request below is read
            // from AttributionAccurateBeforeRegister.attributionWayEnum.
            AttributionAccurateBeforeRegister.run();
            final AttributionAccurateRequestDto request = new AttributionAccurateRequestDto();
            request.setProductId(getProductParam().getAppId());
            request.setOaid(attributionDto.getOaid());
            request.setImei(attributionDto.getImei());
            request.setMac(attributionDto.getMac());
            request.setOpenId(attributionDto.getOpenId());
            // The mark id is read from SharedLocal, so a value stored by an earlier attribution
            // call is sent along with this request.
            request.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            request.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());
            final PackageData pd = CommonPackageUtil.getPackageData();
            request.setAppVersion(pd.getVersion());
            request.setChannelCode(pd.getChannel());
            final DeviceData dd = CommonDeviceUtil.getDeviceData();
            request.setDeviceId(dd.getDeviceId());
            request.setBrand(dd.getBrand());
            request.setOs(String.valueOf(dd.getOsEnum().getCode()));
            request.setSysVersion(dd.getVersion());
            request.setDeviceType(dd.getModel());
            request.setOsVn(dd.getOsVn());
            request.setOsUsb(dd.getOsUsb());
            request.setOsDev(dd.getOsDev());
            request.setIpv6(dd.getIpv6());
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_API, request,
                    AttributionAccurateResponse.class);
            // Cache and SharedLocal are written only after the response arrives, so a failed
            // request keeps any earlier attribution in place.
            AttributionData attributionData = ConnectBeanUtil.copy(response, AttributionData.class);
            CacheLocal.setBean(AttributionData.class, attributionData);
            SharedLocal.putStr(
                    StringDecoder.decode("", ""),
                    request.getDeviceId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    /**
     * Rough attribution without caller data; passing null means no oaid is set on the request.
     */
    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        attributionRough(null, callback);
    }

    /**
     * Binds a WeChat account and treats the response as the new account info, caching it so later
     * getAccountInfoData calls use it without a remote fetch. It needs AttributionData but not
     * existing account info, since no accountWzId is sent.
     */
    @Override
    public void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse response;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // Fields come from the caller's dto first; app user id and product id are then set
            // from the cache and product param, overriding anything the dto carried for them.
            AccountBindWeChatRequestDto accountBindWeChatRequestDto = ConnectBeanUtil.copy(dto,
                    AccountBindWeChatRequestDto.class);
            accountBindWeChatRequestDto.setAppUserId(attributionData.getAppUserId());
            accountBindWeChatRequestDto.setProductId(getProductParam().getAppId());
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_BIND_WE_CHAT,
                    accountBindWeChatRequestDto, AccountInfoResponse.class);
            AccountInfoData accountInfoData = ConnectBeanUtil.copy(response, AccountInfoData.class);
            CacheLocal.setBean(AccountInfoData.class, accountInfoData);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    /**
     * Sends a conversation request to the model named by llmCode, with optional file ids, for the
     * current app user and account, and delivers the model response.
     */
    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto dto,
                                         Callback<LlmConversationReasoningResponse> callback) {
        LlmConversationReasoningResponse resp;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final LlmConversationReasoningRequestDto requestDto = new LlmConversationReasoningRequestDto();
            requestDto.setProductId(getProductParam().getAppId());
            requestDto.setAppUserId(attributionData.getAppUserId());
            requestDto.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestDto.setLlmCode(dto.getLlmCode());
            // A null content is sent as an empty string instead of null; fileIds are passed as
            // given.
            requestDto.setContent(dto.getContent() == null ? "" : dto.getContent());
            requestDto.setFileIds(dto.getFileIds());
            resp = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_LLM_CONVERSATION_REASONING,
                    requestDto, LlmConversationReasoningResponse.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(resp));
    }

    /**
     * Reports a conversion event for the attributed app user. Only AttributionData is needed; no
     * account info is read.
     */
    @Override
    public void reportConversionEvent(ReportConversionEventDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            final ReportConversionRequestDto reportConversionRequestDto = new ReportConversionRequestDto();
            reportConversionRequestDto.setProductId(getProductParam().getAppId());
            reportConversionRequestDto.setAppUserId(attributionData.getAppUserId());
            // behaviorType must be non-null, otherwise the NullPointerException here is reported
            // through error.
            reportConversionRequestDto.setBehaviorType(dto.getBehaviorType().getCode());
            reportConversionRequestDto.setPaymentAmount(dto.getPaymentAmount());
            reportConversionRequestDto.setReadingDuration(dto.getReadingDuration());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_EVENT_API, reportConversionRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports an eCPM value by copying the caller's dto into the request and then setting product
     * id and app user id, which overrides any values the dto held for those fields.
     */
    @Override
    public void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportEcpmRequestDto ecpmRequestDto = ConnectBeanUtil.copy(dto, ReportEcpmRequestDto.class);
            ecpmRequestDto.setProductId(getProductParam().getAppId());
            ecpmRequestDto.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_ECPM_API, ecpmRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports retention with just the product id and app user id, so it needs only
     * AttributionData.
     */
    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportRetainRequestDto retainRequestDto = new ReportRetainRequestDto();
            retainRequestDto.setProductId(getProductParam().getAppId());
            retainRequestDto.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_RETAIN_API, retainRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Performs the rough attribution, with an optional oaid, and caches the returned attribution
     * as AttributionData just as attributionAccurate does. It persists the response's mark id in
     * SharedLocal, whereas attributionAccurate persists the device id.
     */
    @Override
    public void attributionRough(AttributionRoughDto dto, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse response;
        try {
            final PackageData pd = CommonPackageUtil.getPackageData();
            final AttributionRoughRequestDto request = new AttributionRoughRequestDto();
            request.setProductId(getProductParam().getAppId());
            request.setAppVersion(pd.getVersion());
            request.setChannelCode(pd.getChannel());
            // dto is optional here: with null, the request is sent without an oaid.
            if (dto != null) {
                request.setOaid(dto.getOaid());
            }
            request.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_ROUGH_API, request,
                    AttributionRoughResponse.class);
            AttributionData attributionData = ConnectBeanUtil.copy(response, AttributionData.class);
            CacheLocal.setBean(AttributionData.class, attributionData);
            // The mark id comes from the response; a response that is null at this point throws
            // NullPointerException and is reported through error.
            SharedLocal.putStr(
                    StringDecoder.decode("", ""),
                    response.getMarkId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    /**
     * Like the task and withdrawal methods below, this passes this service instance to
     * AccountTaskDelegate, which gets access to this instance and receives the raw callback
     * unchanged.
     */
    @Override
    public void accountAssetsInfo(String taskCode, Callback callback) {
        AccountTaskDelegate.accountAssetsInfo(this,taskCode,callback);
    }

    @Override
    public void accountAssetsReset(String taskCode, Callback callback) {
        AccountTaskDelegate.accountAssetsReset(this,taskCode,callback);
    }

    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto withdrawalDto, Callback callback) {
        AccountTaskDelegate.accountAssetsWithdrawal(this,withdrawalDto,callback);
    }

    @Override
    public void accountTaskInfo(String taskCode, Callback callback) {
        AccountTaskDelegate.accountTaskInfo(this,taskCode,callback);
    }

    /**
     * Delegates the withdrawal for the given task code with the same pattern as the other
     * task-related methods.
     */
    @Override
    public void accountWithdraw(String taskCode, Callback callback) {
        AccountTaskDelegate.accountWithdraw(this,taskCode,callback);
    }

    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog withdrawalLog, Callback callback) {
        AccountTaskDelegate.accountWithdrawalLog(this,withdrawalLog,callback);
    }

    /**
     * Binding Alipay goes through AccountTaskDelegate, unlike bindWeChat, which is implemented in
     * this class.
     */
    @Override
    public void bindAlipay(AccountBindAliPayDto bindAliPayDto, Callback callback) {
        AccountTaskDelegate.bindAlipay(this,bindAliPayDto,callback);
    }

    @Override
    public void taskScheduleReport(ScheduleReportDto scheduleReportDto, Callback callback) {
        AccountTaskDelegate.taskScheduleReport(this,scheduleReportDto,callback);
    }

    /**
     * Claims a scheduled task reward through AccountTaskDelegate, passing this instance and the
     * dto unchanged.
     */
    @Override
    public void taskScheduleReward(TaskScheduleRewardDto scheduleRewardDto, Callback callback) {
        AccountTaskDelegate.taskScheduleReward(this,scheduleRewardDto,callback);
    }
}
