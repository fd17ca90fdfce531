/*
 * Wraps the Connect user-account and attribution HTTP API as callback-style service methods, and
 * caches the account and attribution records the calls depend on. Attribution runs first:
 * attributionAccurate or attributionRough stores an AttributionData bean in CacheLocal. Most
 * account calls need that bean to get the app user id. Account calls go through
 * getAccountInfoData, which reads the cached AccountInfoData and fetches and caches it only when
 * absent; logout and auth-clean drop that cache, and bindWeChat replaces it. Each public method
 * builds a request DTO, calls ConnectHttpUtil, and reports one outcome through handler.post: ok on
 * success, warn for WarningException, error for any other RuntimeException.
 */
package com.evtelin.connect.service.impl.wz;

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
import com.evtelin.connect.dto.request.AccountAssetsRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsResetRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsWithdrawalRequestDto;
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindAliPayRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawalLogRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.ProductTaskRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
import com.evtelin.connect.dto.request.ScheduleReportRequestDto;
import com.evtelin.connect.dto.request.TaskScheduleRewardRequestDto;
import com.evtelin.connect.enums.BusinessTypeEnum;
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
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import delegate.AccountTaskDelegate;

import codec.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Connect用户操作接口实现
 */
public class WzConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * 获取账户数据
     *
     * @return 账户数据
     */
    private AccountInfoData getAccountInfoData() {
        // Cache-first lookup: a cached AccountInfoData is returned as is, with no request. Only
        // when the cache holds nothing is the account fetched from the server. For example, the
        // first accountInfo call after startup fetches, later calls reuse the bean, and a call
        // after accountLogout fetches again because logout clears it.
        AccountInfoData accountInfoData = ReadData.getAccountInfo();
        return accountInfoData == null ? getAccountInfoDataAndUpdateCache() : accountInfoData;
    }

    /**
     * 拉取并更新账户数据缓存
     *
     * @return 账户数据
     */
    private AccountInfoData getAccountInfoDataAndUpdateCache() {

        // The account lookup is keyed by the app user id that attribution stored, so attribution
        // has to have completed before any account call can refetch.
        AttributionData attributionData = ReadData.getAttributionInfo();
        // With no attribution cached, the code logs and then throws WarningException instead of
        // sending a request. Because this helper declares no checked exceptions, the public
        // callers catch it in their WarningException branch and report it through callback.warn,
        // not callback.error.
        if (attributionData == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new WarningException(StringDecoder.decode("", ""));
        }

        AccountInfoRequestDto params = new AccountInfoRequestDto();
        params.setAppUserId(attributionData.getAppUserId());
        params.setProductId(ReadData.getProductParam().getAppId());
        // The server's AccountInfoResponse is copied field by field into the cache type
        // AccountInfoData, so later reads share one object whether it came from here or from
        // bindWeChat.
        AccountInfoData accountInfoData = ConnectBeanUtil.copy(ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_INFO_API, params, AccountInfoResponse.class), AccountInfoData.class);
        // 刷新账户信息缓存
        CacheLocal.setBean(AccountInfoData.class, accountInfoData);
        // The same instance just put into CacheLocal is returned, so the caller sees exactly what
        // later cached reads will see.
        return accountInfoData;
    }

    /**
     * Fetches every asset record of the current account and, when assetCode is non-blank, keeps
     * only the records whose asset code equals it exactly.
     */
    @Override
    public void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        List<AccountAssetsResponse> data;
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountAssetsRequestDto params = new AccountAssetsRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // The account id pair (appUserId, accountWzId) comes from the cached or freshly
            // fetched account, so the account must already be resolvable or a warning is reported.
            List<AccountAssetsResponse> result = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_ASSETS_API, params, AccountAssetsResponse.class);
            String resultJson = ConnectJsonUtil.toJson(result);
            // The list is written to JSON and parsed back with an explicit TypeToken, so Gson
            // rebuilds each element using the full generic type List<AccountAssetsResponse>.
            data = ConnectJsonUtil.gson.fromJson(resultJson, new TypeToken<List<AccountAssetsResponse>>() {
            }.getType());
            // 过滤
            if (assetCode != null && !assetCode.trim().isEmpty()) {
                // The filter compares codes exactly and is case-sensitive. For example, with
                // assetCode "GOLD" and records coded "GOLD", "gold" and null, only the first
                // survives, because assetCode.equals(null) is false. A blank or whitespace-only
                // assetCode skips filtering entirely.
                List<AccountAssetsResponse> list = new ArrayList<>();
                for (AccountAssetsResponse d : data) {
                    if (!assetCode.equals(d.getAssetCode())) {
                        continue;
                    }
                    list.add(d);
                }
                data = list;
            }
        } catch (WarningException we) {
            // WarningException is caught ahead of the general RuntimeException branch so that
            // warnings keep their own status code. Each catch returns, so the ok callback below is
            // never posted after a failure.
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        // data can be reassigned by the filter, so it is not effectively final; the lambda needs
        // this separate final-in-practice copy.
        List<AccountAssetsResponse> ll = data;
        // A null parse result, for example when the server sends no list, is reported to the
        // caller as an empty list rather than null.
        handler.post(() -> callback.ok(ll == null ? new ArrayList<>() : ll));
    }

    /**
     * Asks the server to reset one asset of the current account. Success is reported with ok(null)
     * once the request returns without throwing.
     */
    @Override
    public void accountAssetsReset(String assetCode, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountAssetsResetRequestDto params = new AccountAssetsResetRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // assetCode is passed through unchanged, including null or blank values; no local
            // validation is done here.
            params.setAssetCode(assetCode);
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ASSETS_RESET, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Submits a withdrawal for the current account using the mode, withdraw code and amount from
     * the caller's DTO.
     */
    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto assetsWithdrawal, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountAssetsWithdrawalRequestDto params = new AccountAssetsWithdrawalRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // The mode is sent as the decimal string of its enum code. A null mode throws here,
            // before any request is sent, and is reported through callback.error.
            params.setMode(String.valueOf(assetsWithdrawal.getMode().getCode()));
            params.setWithdrawCode(assetsWithdrawal.getWithdrawCode());
            params.setAmount(assetsWithdrawal.getAmount());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_WITHDRAWAL_API, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reads the server-side attribute map of the current user and returns it as a Map parsed from
     * the raw response text.
     */
    @Override
    public void accountAttrInfo(Callback<Map<String, Object>> callback) {
        Map<String, Object> data;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrFindRequestDto params = new AccountAttrFindRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            // The app user id comes from the attribution cache, but accountWzId needs the account
            // record, which may trigger a fetch through getAccountInfoData.
            AccountInfoData accountInfoData = this.getAccountInfoData();
            params.setAccountWzId(accountInfoData.getAccountWzId());
            String content = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_USER_ATTR_GET, params);
            // The response body is parsed as a JSON object into a map, so the caller receives
            // whatever keys the server returns.
            data = ConnectJsonUtil.toMap(content);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(data));
    }

    /**
     * Uploads a caller-supplied attribute map for the current user, rejecting payloads whose
     * URL-encoded form is too long before any request is sent.
     */
    @Override
    public void accountAttrReport(Map<String, Object> content, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrReportRequestDto params = new AccountAttrReportRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            AccountInfoData accountInfoData = this.getAccountInfoData();
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // A non-null map is serialised to JSON, and a null map is replaced by a fixed decoded
            // value, so the content field is filled before the size check.
            params.setContent(content == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(content));
            if (params.getContent() != null) {
                // 内容超过2K不支持上传
                String contentEnc = URLEncoder.encode(params.getContent(), StandardCharsets.UTF_8.toString());
                // The limit applies to the URL-encoded UTF-8 text, not the raw JSON. Each 3-byte
                // UTF-8 character grows to 9 characters ("%XX" three times), so 228 such
                // characters (228 × 9 = 2052) already exceed 2048. Oversized content is reported
                // as a client-status warning and nothing is sent.
                if (contentEnc.length() > 2048) {
                    throw new WarningException(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", ""));
                }
            }
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ATTR_REPORT, params);
        } catch (UnsupportedEncodingException ue) {
            // URLEncoder.encode with a charset name declares the checked
            // UnsupportedEncodingException; it is mapped to a client-status warning, not an error.
            handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", "")));
            return;
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Clears the server-side authorisation of the current account, then drops the local account
     * cache.
     */
    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountAuthWeChatClearRequestDto params = new AccountAuthWeChatClearRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_AUTH_CLEAN, params);
            // The cache is cleared only after the server call returns without throwing. The next
            // account call then refetches instead of reusing the pre-clean account data.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Returns the current account, from cache when present or fetched and cached otherwise.
     */
    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            accountInfoData = this.getAccountInfoData();
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        // The copy into AccountInfoResponse runs inside the posted lambda, so the caller gets a
        // separate response object rather than the cached bean itself.
        handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    /**
     * Logs the account out on the server, then removes the cached account so the next account call
     * fetches again.
     */
    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountLogoutRequestDto params = new AccountLogoutRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_LOGOUT, params);
            // As with auth-clean, clearing happens only on success; if the request throws, the
            // cached account is kept.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Fetches the task list for an item code and reshapes each raw map into an AccountTaskResponse
     * with task pools, schedules, item code, name and title.
     */
    @Override
    public void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {
        // Starts as an empty list, so a null parse result at the server step still yields ok with
        // an empty list.
        List<AccountTaskResponse> result = new ArrayList<>();
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();

            ProductTaskRequestDto params = new ProductTaskRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(ReadData.getAccountInfo().getAccountWzId());
            params.setItemCode(itemCode);
            // The response is kept as raw maps rather than bound to a class, because nested fields
            // are reshaped by hand below.
            List<Map<String, Object>> resultOriMap = ConnectJsonUtil.toListMap(ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_USER_TASK_INFO_API, params));
            if (resultOriMap != null) {
                AccountTaskResponse response;
                List<Map<String, Object>> taskPools;
                List<AccountTaskResponse.ScheduleVo> schedules, td;
                String taskPoolsOri, schedulesOri;
                for (Map<String, Object> r : resultOriMap) {
                    // Each top-level map is passed through numberHandle before any value is read,
                    // and each pool map gets the same treatment below.
                    ConnectJsonUtil.numberHandle(r);
                    taskPoolsOri = ((String) null);
                    taskPools = new ArrayList<>();
                    // A task-pool value that is present is re-serialised to JSON and parsed back
                    // as a list of maps. An absent value leaves an empty list, so setTaskPools
                    // never receives null from this loop.
                    if (r.get(StringDecoder.decode("", "")) != null) {
                        taskPoolsOri = ConnectJsonUtil.toJson(r.get(StringDecoder.decode("", "")));
                    }
                    if (taskPoolsOri != null) {
                        taskPools = ConnectJsonUtil.toListMap(taskPoolsOri);
                        for (Map<String, Object> m : taskPools) {
                            // Two entries are removed from every pool map before it is returned,
                            // so those keys never reach the caller.
                            m.remove(StringDecoder.decode("", ""));
                            m.remove(StringDecoder.decode("", ""));
                            ConnectJsonUtil.numberHandle(m);
                        }
                    }
                    schedulesOri = null;
                    schedules = new ArrayList<>();
                    if (r.get(StringDecoder.decode("", "")) != null) {
                        schedulesOri = ConnectJsonUtil.toJson(r.get(StringDecoder.decode("", "")));
                    }
                    // Schedule text is parsed only when present, non-blank and not equal to one
                    // decoded sentinel value. Otherwise schedules stays as the empty list created
                    // above.
                    if (schedulesOri != null && !schedulesOri.trim().isEmpty() && !schedulesOri.equals(StringDecoder.decode("", ""))) {
                        // Parsing goes through toList and then a JSON round trip with a TypeToken,
                        // so Gson rebuilds the elements as List<AccountTaskResponse.ScheduleVo>.
                        td = ConnectJsonUtil.toList(schedulesOri, AccountTaskResponse.ScheduleVo.class);
                        String json = ConnectJsonUtil.toJson(td);
                        schedules = ConnectJsonUtil.gson.fromJson(json, new TypeToken<List<AccountTaskResponse.ScheduleVo>>() {
                        }.getType());
                    }
                    response = new AccountTaskResponse();
                    // Missing values stay null, and present values of any type are turned into
                    // text with String.valueOf; for example, an Integer 12 becomes "12".
                    response.setItemCode(r.get(StringDecoder.decode("", "")) == null ? (String) null : String.valueOf(r.get(StringDecoder.decode("", ""))));
                    response.setName(r.get(StringDecoder.decode("", "")) == null ? (String) null : String.valueOf(r.get(StringDecoder.decode("", ""))));
                    response.setTitle(r.get(StringDecoder.decode("", "")) == null ? (String) null : String.valueOf(r.get(StringDecoder.decode("", ""))));
                    response.setTaskPools(taskPools);
                    response.setSchedules(schedules);
                    // Responses keep the server's order, one per top-level map.
                    result.add(response);
                }
            }
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(result));
    }

    /**
     * Lists the withdrawal options of the current account for a withdraw code, using the same
     * typed JSON round trip as the asset list.
     */
    @Override
    public void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        List<AccountWithdrawResponse> data;
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountWithdrawRequestDto params = new AccountWithdrawRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setWithdrawCode(withdrawCode);
            List<AccountWithdrawResponse> result = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_API, params, AccountWithdrawResponse.class);
            String resultJson = ConnectJsonUtil.toJson(result);
            data = ConnectJsonUtil.gson.fromJson(resultJson, new TypeToken<List<AccountWithdrawResponse>>() {
            }.getType());
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        // A null parse result becomes an empty list; data is assigned only once, so the lambda can
        // read it directly.
        handler.post(() -> callback.ok(data == null ? new ArrayList<>() : data));
    }

    /**
     * Queries the withdrawal history of the current account, optionally narrowed by code and
     * state.
     */
    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog withdrawalLog, Callback<List<AccountWithdrawalLogResponse>> callback) {
        List<AccountWithdrawalLogResponse> data;
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            AccountWithdrawalLogRequestDto params = new AccountWithdrawalLogRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            // Each filter is sent only when it is non-null and non-empty, and it is sent as JSON
            // text. An absent or empty filter leaves the request field unset.
            if (withdrawalLog.getWithdrawalCode() != null && !withdrawalLog.getWithdrawalCode().isEmpty()) {
                params.setWithdrawalCode(ConnectJsonUtil.toJson(withdrawalLog.getWithdrawalCode()));
            }
            if (withdrawalLog.getWithdrawalState() != null && !withdrawalLog.getWithdrawalState().isEmpty()) {
                params.setWithdrawalState(ConnectJsonUtil.toJson(withdrawalLog.getWithdrawalState()));
            }
            List<AccountWithdrawalLogResponse> result = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_LOG_API, params, AccountWithdrawalLogResponse.class);
            String resultJson = ConnectJsonUtil.toJson(result);
            data = ConnectJsonUtil.gson.fromJson(resultJson, new TypeToken<List<AccountWithdrawalLogResponse>>() {
            }.getType());
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(data == null ? new ArrayList<>() : data));
    }

    /**
     * Performs full attribution using the caller's device identifiers plus locally gathered
     * package and device data. On success it caches the result as AttributionData, which later
     * calls need for the app user id.
     */
    @Override
    public void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse data;
        try {
            // 精准归因前序流程
            AttributionAccurateBeforeRegister.run();

            // AttributionAccurateBeforeRegister.run() has already run at this point, so the
            // preliminary step completes before the request is built.
            AttributionAccurateRequestDto params = new AttributionAccurateRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setOaid(attributionDto.getOaid());
            params.setImei(attributionDto.getImei());
            params.setMac(attributionDto.getMac());
            params.setOpenId(attributionDto.getOpenId());
            // markId is read from local shared storage and may be absent if nothing has been
            // stored under that key.
            params.setMarkId(SharedLocal.getStr(StringDecoder.decode("", "")));
            // The way code is read from a static field of AttributionAccurateBeforeRegister after
            // run(), so this line depends on that call order.
            params.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());
            PackageData packageData = CommonPackageUtil.getPackageData();
            params.setAppVersion(packageData.getVersion());
            params.setChannelCode(packageData.getChannel());
            DeviceData deviceData = CommonDeviceUtil.getDeviceData();
            params.setDeviceId(deviceData.getDeviceId());
            params.setBrand(deviceData.getBrand());
            // The OS is sent as the decimal string of its enum code, while the other device fields
            // are copied as provided.
            params.setOs(String.valueOf(deviceData.getOsEnum().getCode()));
            params.setSysVersion(deviceData.getVersion());
            params.setDeviceType(deviceData.getModel());
            params.setOsVn(deviceData.getOsVn());
            params.setOsUsb(deviceData.getOsUsb());
            params.setOsDev(deviceData.getOsDev());
            params.setIpv6(deviceData.getIpv6());
            // The attribution cache and the stored device id are written only after this request
            // returns. If it throws, any previously cached attribution stays in place.
            data = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_API, params, AttributionAccurateResponse.class);
            // 缓存归因数据
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(data, AttributionData.class));
            // 保存本地设备标识
            SharedLocal.putStr(StringDecoder.decode("", ""), params.getDeviceId());
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(data));
    }

    /**
     * Convenience overload that runs rough attribution without a caller DTO, so no oaid is sent.
     */
    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        this.attributionRough(null, callback);
    }

    /**
     * Binds an Alipay account for the attributed user. Unlike bindWeChat, it does not touch the
     * cached account record.
     */
    @Override
    public void bindAlipay(AccountBindAliPayDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // Caller fields are copied first, then appUserId and productId are set from the
            // attribution cache and product parameters. Any values the DTO carried for those two
            // fields are replaced.
            AccountBindAliPayRequestDto params = ConnectBeanUtil.copy(dto, AccountBindAliPayRequestDto.class);
            params.setAppUserId(attributionData.getAppUserId());
            params.setProductId(ReadData.getProductParam().getAppId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_BIND_ALI_PAY, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Binds WeChat for the attributed user and returns the resulting account info.
     */
    @Override
    public void bindWeChat(AccountBindWeChatDto dto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse data;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountBindWeChatRequestDto params = ConnectBeanUtil.copy(dto, AccountBindWeChatRequestDto.class);
            params.setAppUserId(attributionData.getAppUserId());
            params.setProductId(ReadData.getProductParam().getAppId());
            // The returned account info is copied into AccountInfoData and replaces the cache, so
            // later account calls use the post-bind account without refetching.
            data = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_BIND_WE_CHAT, params, AccountInfoResponse.class);
            // 刷新账户信息缓存
            CacheLocal.setBean(AccountInfoData.class, ConnectBeanUtil.copy(data, AccountInfoData.class));
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(data));
    }

    /**
     * Reports a conversion behaviour such as a payment or reading event for the attributed user.
     */
    @Override
    public void reportConversionEvent(ReportConversionEventDto event, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // A missing behaviour type is rejected as a warning before any request is built,
            // because its code is required below.
            if (event.getBehaviorType() == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportConversionRequestDto params = new ReportConversionRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            // Payment amount and reading duration are forwarded as given; which one matters
            // depends on the behaviour type.
            params.setBehaviorType(event.getBehaviorType().getCode());
            params.setPaymentAmount(event.getPaymentAmount());
            params.setReadingDuration(event.getReadingDuration());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_EVENT_API, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports an eCPM value for the attributed user. The caller DTO supplies the payload, and the
     * product and user ids are set from local data.
     */
    @Override
    public void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // The DTO is copied into the request type first, then productId and appUserId are set
            // over whatever the copy produced.
            ReportEcpmRequestDto params = ConnectBeanUtil.copy(dto, ReportEcpmRequestDto.class);
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_ECPM_API, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Sends a retention report for the attributed user; it needs only the attribution cache, not
     * the account record.
     */
    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportRetainRequestDto params = new ReportRetainRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_RETAIN_API, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Reports progress on one task item for the current account.
     */
    @Override
    public void taskScheduleReport(ScheduleReportDto dto, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            ScheduleReportRequestDto params = new ScheduleReportRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setItemCode(dto.getItemCode());
            params.setDataId(dto.getDataId());
            // A missing business type defaults to COMPLETED, and either way the code is sent as
            // its decimal string. For example, a null type sends
            // String.valueOf(BusinessTypeEnum.COMPLETED.getCode()).
            params.setBusinessType(String.valueOf(dto.getBusinessType() == null ? BusinessTypeEnum.COMPLETED.getCode() : dto.getBusinessType().getCode()));
            params.setEcpm(dto.getEcpm());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_TASK_REPORT_API, params);
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * Claims the reward for a task schedule for the current account and returns the granted reward
     * entries.
     */
    @Override
    public void taskScheduleReward(TaskScheduleRewardDto dto, Callback<List<TaskScheduleRewardResponse>> callback) {
        List<TaskScheduleRewardResponse> data;
        try {
            AccountInfoData accountInfoData = this.getAccountInfoData();
            TaskScheduleRewardRequestDto params = new TaskScheduleRewardRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppUserId(accountInfoData.getAppUserId());
            params.setAccountWzId(accountInfoData.getAccountWzId());
            params.setItemCode(dto.getItemCode());
            params.setTaskPoolIn(String.valueOf(dto.getTaskPoolIn()));
            params.setEcpm(dto.getEcpm());
            // The expected rewards are sent as one JSON string field rather than as separate
            // parameters.
            params.setExpectReward(ConnectJsonUtil.toJson(dto.getExpectRewards()));
            List<TaskScheduleRewardResponse> result = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_SCHEDULE_REWARD_GIFT_GIVING_API, params, TaskScheduleRewardResponse.class);
            String resultJson = ConnectJsonUtil.toJson(result);
            data = ConnectJsonUtil.gson.fromJson(resultJson, new TypeToken<List<TaskScheduleRewardResponse>>() {
            }.getType());
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        // The parsed list is passed straight to ok; here there is no null-to-empty substitution
        // like the other list methods use.
        handler.post(() -> callback.ok(data));
    }

    /**
     * Performs lightweight attribution from package data, the device IPv6 address and an optional
     * oaid. On success it caches the result as AttributionData and stores the returned markId
     * locally.
     */
    @Override
    public void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse data;
        try {
            PackageData packageData = CommonPackageUtil.getPackageData();
            AttributionRoughRequestDto params = new AttributionRoughRequestDto();
            params.setProductId(ReadData.getProductParam().getAppId());
            params.setAppVersion(packageData.getVersion());
            params.setChannelCode(packageData.getChannel());
            // A null DTO is allowed and simply leaves oaid unset; the one-argument overload relies
            // on this.
            if (attributionRoughDto != null) {
                params.setOaid(attributionRoughDto.getOaid());
            }
            params.setIpv6(CommonDeviceUtil.getIpv6());
            // Caching and storing the markId happen only after this call returns, so a failed
            // request leaves earlier attribution data untouched.
            data = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_ROUGH_API, params, AttributionRoughResponse.class);
            // 缓存归因数据
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(data, AttributionData.class));
            // 保存标识
            SharedLocal.putStr(StringDecoder.decode("", ""), data.getMarkId());
        } catch (WarningException we) {
            handler.post(() -> callback.warn(we.getStatus(), we.getMessage()));
            return;
        } catch (RuntimeException re) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, re.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(data));
    }

    /**
     * Payment and LLM operations are handled by AccountTaskDelegate. Each receives this service
     * instance together with the caller's arguments and raw callback.
     */
    @Override
    public void accountPayGearPosition(String assetCode, Callback callback) {
        // The delegate is responsible for reporting the outcome through the callback; this method
        // adds no error handling of its own.
        AccountTaskDelegate.accountPayGearPosition(this, assetCode, callback);
    }

    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto dto, Callback callback) {
        AccountTaskDelegate.accountPayOrderCheck(this, dto, callback);
    }

    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto dto, Callback callback) {
        AccountTaskDelegate.accountPayOrderCreate(this, dto, callback);
    }

    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto dto, Callback callback) {
        AccountTaskDelegate.llmConversationReasoning(this, dto, callback);
    }
}
