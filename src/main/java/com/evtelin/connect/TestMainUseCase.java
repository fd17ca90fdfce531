/*
 * Drives a series of calls against the app's connect layer and logs what comes back. run
 * configures ConnectApplication through its starter chain, requests a security key, and then
 * starts testAttribution. testRough continues into testReportEcpm, and taskScheduleReport
 * continues into testTask, in both cases only from their ok callbacks. Each test method fills a
 * request object (or passes a plain value), calls a static method on ConnectAppUser or
 * ConnectProduct, and hands over an anonymous Callback whose ok, warn and error branches log a
 * header followed by either the Gson-serialized result or the code and message. All text goes
 * through the shared log helper, which fills placeholders and writes through Android's Log.i.
 */
package com.evtelin.connect;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.CustomAssetDto;
import com.evtelin.connect.dto.CustomFilterDto;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.enums.BehaviorTypeEnum;
import com.evtelin.connect.enums.MerchantEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.enums.WithdrawalModeEnum;
import com.evtelin.connect.util.GenerateSecretUtil;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import format.SizeFormatter;

import codec.StringDecoder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class holds no fields, so the test methods share no state; the only links between them are
 * the explicit calls made inside ok callbacks.
 */
public class TestMainUseCase {

    /**
     * Builds a message from a template and writes it at info level. String.replace swaps every
     * occurrence of the placeholder, so the first argument fills all of them at once and any later
     * argument finds nothing left to replace. Every call in this class passes at most one
     * argument, so only that single substitution happens. A null argument becomes the text "null"
     * through String.valueOf; for example, log(template, null) with one placeholder prints "null"
     * in its place.
     */
    private void log(String format, Object... args) {
        // substitutes each argument for the placeholder in turn
        for (Object arg : args) {
            // Reassigning format means the next pass searches the already substituted text rather
            // than the original template.
            format = format.replace(StringDecoder.decode("", ""), String.valueOf(arg));
        }
        // The tag comes from its own decode call, not from the template, so changing the tag never
        // affects placeholder substitution.
        Log.i(StringDecoder.decode("", ""), format);
    }

    /**
     * Configuration happens first: the starter chain is built from the given Context and set to
     * ServeEnum.AD with isDev. Only after it returns does any request go out through
     * testAttribution.
     */
    public void run(Context context) {
        // starter returns an object whose setApp result offers isDev, so the three calls form one
        // chained expression on the value built from context.
        ConnectApplication.starter(context)
                .setApp(ServeEnum.AD, StringDecoder.decode("", ""))
                .isDev();
        // The returned key is discarded, so only the side effects of this call matter to what
        // follows.
        GenerateSecretUtil.getSecurityKey();
        // Prints an empty line to standard output, which is a separate stream from the Log.i
        // output used everywhere else.
        System.out.println();

        // This is the only test started from run. The others are reached by calling them directly
        // or through the ok chains in testRough and taskScheduleReport.
        testAttribution();
    }

    /**
     * Requests precise attribution for the device identifiers set on AttributionDto and logs the
     * outcome through one of the three callback branches.
     */
    private void testAttribution() {
        log(StringDecoder.decode("", ""));

        AttributionDto attributionDto = new AttributionDto();
        attributionDto.setImei("");

        attributionDto.setMac(StringDecoder.decode("", ""));
        attributionDto.setOaid(StringDecoder.decode("", ""));
        // Results arrive only through ok, warn or error, so no code after this call can read the
        // response; anything that depends on it must go inside the callback.
        ConnectAppUser.attributionAccurate(attributionDto, new Callback<AttributionAccurateResponse>() {
            @Override
            public void ok(AttributionAccurateResponse res) {
                log(StringDecoder.decode("", ""));
                // Gson serializes the whole response object to JSON, so every field appears in one
                // log line without naming any field here.
                log(StringDecoder.decode("", ""), new Gson().toJson(res));

            }

            // warn and error log the same way: a header, then the numeric code, then the message.
            // Each is its own log call, so each lands on a separate Logcat line.
            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Requests rough attribution, which takes no dto, and on success moves on to reporting eCPM.
     */
    private void testRough() {
        log(StringDecoder.decode("", ""));
        ConnectAppUser.attributionRough(new Callback<AttributionRoughResponse>() {
            @Override
            public void ok(AttributionRoughResponse res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));

                // The next step runs only from ok, so a warn or error response stops the chain
                // here and testReportEcpm is never reached.
                testReportEcpm();
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reports an eCPM value for an ad code location. Unlike most tests, it logs no header before
     * the request, so nothing appears until a callback fires.
     */
    private void testReportEcpm() {
        ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
        reportEcpmDto.setCodeLoc(StringDecoder.decode("", ""));
        // new BigDecimal(String) parses the decoded text exactly and throws NumberFormatException
        // if it is not a plain decimal number. That exception would end this method before the
        // request is sent.
        reportEcpmDto.setEcpm(new BigDecimal(StringDecoder.decode("", "")));
        ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
            @Override
            public void ok(Void data) {
                // The result type is Void, so ok carries no data and logs only its header.
                log(StringDecoder.decode("", ""));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches the product's cloud entries as a list and logs them as one JSON array.
     */
    private void testProductClouds() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getClouds(new Callback<List<ProductCloudResponse>>() {
            @Override
            public void ok(List<ProductCloudResponse> data) {
                log(StringDecoder.decode("", ""));
                // An empty list serializes as [], so a success with no entries still leaves a
                // visible line.
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches ad codes through ConnectProduct. The List type parameter on Callback tells ok what
     * element type getAdCode delivers.
     */
    private void testProductAdCodes() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getAdCode(new Callback<List<ProductAdCodeResponse>>() {
            @Override
            public void ok(List<ProductAdCodeResponse> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches merchant entries and logs them as a JSON array, or logs the code and message on warn
     * or error.
     */
    private void testProductMerchant() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getMerchants(new Callback<List<ProductMerchantResponse>>() {
            @Override
            public void ok(List<ProductMerchantResponse> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches protocol entries and logs them in the same three-branch pattern as the other product
     * lookups.
     */
    private void testProductProtocols() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getProtocols(new Callback<List<ProductProtocolResponse>>() {
            @Override
            public void ok(List<ProductProtocolResponse> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches asset entries through ConnectProduct.getAssets and logs the list as JSON.
     */
    private void testProductAssets() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getAssets(new Callback<List<ProductAssetResponse>>() {
            @Override
            public void ok(List<ProductAssetResponse> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reads the account's attributes as a loosely typed String-to-Object map, so the log shows
     * whatever keys the response contains.
     */
    private void testAccountAttrInfo() {
        log(StringDecoder.decode("", ""));
        ConnectAppUser.accountAttrInfo(new Callback<Map<String, Object>>() {
            @Override
            public void ok(Map<String, Object> data) {
                log(StringDecoder.decode("", ""));
                // Gson writes the map as a JSON object with one member per key.
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Builds a map of attributes and sends it in a single report. The map starts with one Boolean
     * entry and then gains up to forty entries whose values are decoded strings.
     */
    private void testAccountAttrReport() {
        HashMap<String, Object> reportDto = new HashMap<>();
        // The key is whatever the nested calls return. The map itself is passed into them before
        // the outer put stores Boolean true under that key.
        reportDto.put(com.baidu.mobads.sdk.api.a_2.a(12, reportDto,
                androidx.constraintlayout.motion.widget.a_2.a("", "", reportDto,
                        StringDecoder.decode("", ""), "", ""), "", ""),
                true);
        // i runs from 0 to 39, producing forty keys through SizeFormatter.format. If two
        // iterations return the same key, HashMap keeps only the later value, so the map can end
        // up with fewer than forty-one entries.
        for (int i = 0; i < 40; i++) {
            // Each value comes from its own decode call with the same arguments.
            reportDto.put(SizeFormatter.format("", "", new StringBuilder(), i), StringDecoder.decode("", ""));
        }

        // The map is completely filled before accountAttrReport is called, so the request is
        // handed every entry at once.
        ConnectAppUser.accountAttrReport(reportDto, new Callback<Void>() {
            @Override
            public void ok(Void data) {
                log(StringDecoder.decode("", ""));
                // data is typed Void and can only be null, so String.valueOf turns it into "null"
                // in the message.
                log(StringDecoder.decode("", ""), data);
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Checks a payment order by its order number and logs the check result.
     */
    private void testAccountPayOrderCheck() {
        AccountPayOrderCheckDto accountPayOrderCheckDto = new AccountPayOrderCheckDto();
        // The order number is the only field set on the dto; every other field keeps its default.
        accountPayOrderCheckDto.setOrderNo(StringDecoder.decode("", ""));
        ConnectAppUser.accountPayOrderCheck(accountPayOrderCheckDto, new Callback<AccountPayOrderCheckResponse>() {
            @Override
            public void ok(AccountPayOrderCheckResponse data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Creates a payment order with the merchant fixed to MerchantEnum.ALIPAY and a decoded payment
     * code.
     */
    private void testAccountPayOrderCreate() {
        AccountPayOrderCreateDto accountPayOrderCreateDto = new AccountPayOrderCreateDto();
        accountPayOrderCreateDto.setMerchant(MerchantEnum.ALIPAY);
        accountPayOrderCreateDto.setPaymentCode(StringDecoder.decode("", ""));
        ConnectAppUser.accountPayOrderCreate(accountPayOrderCreateDto, new Callback<AccountPayOrderCreateResponse>() {
            @Override
            public void ok(AccountPayOrderCreateResponse data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Lists payment gear positions and logs them as a JSON array.
     */
    private void testAccountPaymentLevel() {
        log(StringDecoder.decode("", ""));
        // The first argument is null; how accountPayGearPosition treats a null there is decided
        // inside that method.
        ConnectAppUser.accountPayGearPosition(null, new Callback<List<AccountPayGearPositionResponse>>() {
            @Override
            public void ok(List<AccountPayGearPositionResponse> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Builds a content string, rewrites it through eight replacements, and sends it with an LLM
     * code to request a reasoning reply.
     */
    private void testLlmConversationReasoning() {
        String content = StringDecoder.decode("", "");


        // The replace calls run left to right, each on the previous result, so a later pair can
        // also match text that an earlier pair inserted. Reordering them can therefore change the
        // final content.
        content = content
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        LlmConversationReasoningDto llmConversationReasoningDto = new LlmConversationReasoningDto();
        // The rewritten content, not the freshly decoded text, goes into the dto, because content
        // was reassigned above.
        llmConversationReasoningDto.setContent(content);
        llmConversationReasoningDto.setLlmCode(StringDecoder.decode("", ""));

        ConnectAppUser.llmConversationReasoning(llmConversationReasoningDto, new Callback<LlmConversationReasoningResponse>() {
            @Override
            public void ok(LlmConversationReasoningResponse data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Fetches the current account's info and logs it. This method and the ones below are public,
     * unlike the earlier tests, so callers outside this class can run them one at a time.
     */
    public void accountInfo() {
        ConnectAppUser.accountInfo(new Callback<AccountInfoResponse>() {
            @Override
            public void ok(AccountInfoResponse res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Logs out the account; on success only a header and a serialized null are logged.
     */
    public void accountLogout() {
        ConnectAppUser.accountLogout(new Callback<Void>() {
            @Override
            public void ok(Void data) {
                log(StringDecoder.decode("", ""));
                // Gson.toJson(null) returns the string "null", so this line logs that text in
                // place of the placeholder.
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reads the account's asset list for the key passed as the first argument and logs it as JSON.
     */
    public void accountAsset() {
        ConnectAppUser.accountAssetsInfo("", new Callback<List<AccountAssetsResponse>>() {
            @Override
            public void ok(List<AccountAssetsResponse> res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Calls ConnectAppUser.accountAuthClean and logs the outcome; ok receives Void.
     */
    public void accountWeChatAuthClear() {
        ConnectAppUser.accountAuthClean(new Callback<Void>() {
            @Override
            public void ok(Void data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Requests withdrawal entries. On success it prints the asset code of each deduction in every
     * entry, and then logs the whole list.
     */
    public void accountWithdraw() {
        TaskScheduleRewardDto taskScheduleRewardDto = new TaskScheduleRewardDto();
        taskScheduleRewardDto.setItemCode(StringDecoder.decode("", ""));
        taskScheduleRewardDto.setTaskPoolIn(0);
        taskScheduleRewardDto.setEcpm(new BigDecimal(1000));

        ConnectAppUser.accountWithdraw("", new Callback<List<AccountWithdrawResponse>>() {
            @Override
            public void ok(List<AccountWithdrawResponse> res) {
                // The outer loop visits entries in list order. For each entry, the inner loop
                // prints asset codes one per line, and then the deduction list itself is printed.
                for (AccountWithdrawResponse asset : res) {
                    List<AccountWithdrawResponse.DeductionVo> deductionVoList = asset.getDeductions();

                    // The Iterator reads each DeductionVo once, in list order, and the loop never
                    // removes elements.
                    Iterator<AccountWithdrawResponse.DeductionVo> iterator = deductionVoList.iterator();

                    while (iterator.hasNext()) {
                        AccountWithdrawResponse.DeductionVo deductionVo = iterator.next();
                        String ad = deductionVo.getAssetCode();
                        System.out.println(ad);
                    }

                    // List.toString shows every deduction of this entry on one line, each through
                    // its own toString.
                    System.out.println(deductionVoList);
                }

                // The summary log lines run after the loop, so the System.out output for all
                // entries comes before the JSON dump.
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Withdraws assets in WithdrawalModeEnum.ALIPAY mode using a decoded withdraw code; success
     * carries no data.
     */
    public void accountAssetsWithdrawal() {
        AccountAssetsWithdrawalDto accountAssetsWithdrawalDto = new AccountAssetsWithdrawalDto();
        accountAssetsWithdrawalDto.setMode(WithdrawalModeEnum.ALIPAY);
        accountAssetsWithdrawalDto.setWithdrawCode(StringDecoder.decode("", ""));
        ConnectAppUser.accountAssetsWithdrawal(accountAssetsWithdrawalDto, new Callback<Void>() {
            @Override
            public void ok(Void res) {
                log(StringDecoder.decode("", ""));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Binds WeChat with a decoded code. The result type is AccountInfoResponse, so ok logs the
     * account info returned by the bind.
     */
    public void bindWeChat() {
        AccountBindWeChatDto accountBindWechatDto = new AccountBindWeChatDto();
        accountBindWechatDto.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindWeChat(accountBindWechatDto, new Callback<AccountInfoResponse>() {
            @Override
            public void ok(AccountInfoResponse res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Binds Alipay with a decoded code. Unlike bindWeChat, the result is Void, so ok logs a
     * serialized null.
     */
    public void bindAlipay() {
        AccountBindAliPayDto accountBindAliPayDto = new AccountBindAliPayDto();
        accountBindAliPayDto.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindAlipay(accountBindAliPayDto, new Callback<Void>() {
            @Override
            public void ok(Void res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reads account tasks for a decoded key and logs the list. taskScheduleReport also calls it
     * from its ok branch, so it runs again after each successful report.
     */
    public void testTask() {
        ConnectAppUser.accountTaskInfo(StringDecoder.decode("", ""), new Callback<List<AccountTaskResponse>>() {
            @Override
            public void ok(List<AccountTaskResponse> res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reports schedule progress for a data id and item code, then requests the task list again.
     */
    public void taskScheduleReport() {
        ScheduleReportDto scheduleReportDto = new ScheduleReportDto();
        scheduleReportDto.setDataId(StringDecoder.decode("", ""));
        scheduleReportDto.setItemCode(StringDecoder.decode("", ""));
        ConnectAppUser.taskScheduleReport(scheduleReportDto, new Callback<Void>() {
            @Override
            public void ok(Void res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
                // testTask is called only from ok, so a warn or error result skips the task
                // refresh. Its request starts after this callback's two log lines.
                testTask();
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Claims a scheduled task reward, sending a list of expected rewards along with the item code,
     * pool value and eCPM.
     */
    public void taskScheduleReward() {
        ArrayList<CustomAssetDto> expRewardList = new ArrayList<>();

        CustomAssetDto customAssetDto = new CustomAssetDto();
        customAssetDto.setCode(StringDecoder.decode("", ""));
        // Parsing the reward from text keeps the exact decimal digits; a malformed value throws
        // NumberFormatException before the request.
        customAssetDto.setReward(new BigDecimal(StringDecoder.decode("", "")));
        // The list holds a single expected reward; further CustomAssetDto entries would be added
        // the same way.
        expRewardList.add(customAssetDto);

        TaskScheduleRewardDto scheduleRewardDto = new TaskScheduleRewardDto();
        scheduleRewardDto.setItemCode(StringDecoder.decode("", ""));
        // The pool value is 0, and the eCPM is built from the int 1000, which gives an exact
        // BigDecimal with scale 0, that is, 1000 with no fractional digits.
        scheduleRewardDto.setTaskPoolIn(0);
        scheduleRewardDto.setEcpm(new BigDecimal(1000));
        // The list is attached only after it is filled, so the dto holds the one-element list.
        scheduleRewardDto.setExpectRewards(expRewardList);
        // ok receives a list of TaskScheduleRewardResponse and logs it as a JSON array.
        ConnectAppUser.taskScheduleReward(scheduleRewardDto, new Callback<List<TaskScheduleRewardResponse>>() {
            @Override
            public void ok(List<TaskScheduleRewardResponse> res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", "8Clycoc0iyo=\n"));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Reports a conversion event of behavior type ACT; no other field of the dto is set.
     */
    public void reportConversionEvent() {
        ReportConversionEventDto reportConversionEventDto = new ReportConversionEventDto();
        reportConversionEventDto.setBehaviorType(BehaviorTypeEnum.ACT);
        ConnectAppUser.reportConversionEvent(reportConversionEventDto, new Callback<Void>() {
            @Override
            public void ok(Void res) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(res));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }

    /**
     * Requests custom menu content for a decoded custom code, narrowed by a single field, symbol
     * and value condition.
     */
    public void getCustomMenuContentTest() {
        CustomMenuContentDto customMenuContentDto = new CustomMenuContentDto();
        customMenuContentDto.setCustomCode(StringDecoder.decode("", ""));

        ArrayList<CustomFilterDto> filters = new ArrayList<>();
        // Each CustomFilterDto setter returns the dto, which is why the three calls chain and the
        // result can be assigned directly.
        CustomFilterDto filtersOne = new CustomFilterDto()
                .setField(StringDecoder.decode("", ""))
                .setSymbol(StringDecoder.decode("", ""))
                .setValue(StringDecoder.decode("", ""));
        filters.add(filtersOne);
        // The filter list goes onto the dto after its one element is added; more conditions would
        // go into the same list.
        customMenuContentDto.setFilter(filters);

        // The result is a String-to-Object map, which ok logs as a single JSON object.
        ConnectProduct.getCustomMenuContent(customMenuContentDto, new Callback<Map<String, Object>>() {
            @Override
            public void ok(Map<String, Object> data) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }

            @Override
            public void warn(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }

            @Override
            public void error(Integer code, String msg) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), msg);
            }
        });
    }



}
