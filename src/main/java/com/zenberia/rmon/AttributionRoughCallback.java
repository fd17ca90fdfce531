package com.zenberia.rmon;

import android.text.TextUtils;

import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AttributionRoughDto;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.umeng.commonsdk.UMConfigure;

import codec.StringDecoder;

import java.util.Arrays;
import java.util.List;

import app.device2.AppController;
import app.device2.DeviceInfo;
import app.device2.PrefsStore;

import config.AppConfig;
import app.ui.AppInitializer;
import config.AttributionCodes;

/**
 * 粗略归因回调
 */
public class AttributionRoughCallback implements Callback<AttributionRoughResponse> {
    private final App app;

    public AttributionRoughCallback(App app) {
        this.app = app;
    }

    @Override
    public void ok(AttributionRoughResponse response) {

        // 归因码不在以下列表中时启用巨量引擎熔断
        List<String> nonThreats = Arrays.asList(
                AttributionCodes.NATURAL_TRAFFIC.getCode(),
                AttributionCodes.SMART_CAPSULE.getCode(),
                AttributionCodes.NEGATIVE_ATTRIBUTION.getCode(),
                AttributionCodes.GUARDIAN_ANGEL.getCode(),
                AttributionCodes.MEOW_MEOW.getCode(),
                AttributionCodes.GUARDIAN_3.getCode());
        if (!nonThreats.contains(response.getAttributionCode())) {
            this.app.connectApp.enableFuseOceanengine();
        }

        App.attributed = true;

        // 保存归因数据和配置
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.save(response);

        if (!appConfig.isRejected()) {
            // 非拒绝用户
            AppInitializer.initSdk(App.appContext);
            app.onAttributionReady(response);
        } else {
            // 拒绝用户 → 检查归因类型
            try {
                if (TextUtils.equals(
                        response.getAttributionCode(),
                        StringDecoder.decode("", ""))) {
                    // 获取OAID后重新归因
                    UMConfigure.init(App.appContext,
                            StringDecoder.decode("", ""),
                            DeviceInfo.getDeviceId(), UMConfigure.DEVICE_TYPE_PHONE, "");
                    UMConfigure.getOaid(App.appContext, oaid ->
                            this.requestOaidAttribution(oaid));
                } else {
                    AppController.getInstance().killApp(App.appContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * OAID重新归因结果处理
     */
    private void onOaidAttribution(AttributionRoughResponse response) {
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.save(response);
        if (!appConfig.isRejected()) {
            AppInitializer.initSdk(App.appContext);
            app.onAttributionReady(response);
        } else {
            AppController.getInstance().killApp(App.appContext);
        }
    }

    /**
     * OAID重试归因
     */
    private void requestOaidAttribution(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            PrefsStore.putValue(StringDecoder.decode("", ""), oaid);
            AttributionRoughDto dto = new AttributionRoughDto();
            dto.setOaid(oaid);
            ConnectAppUser.attributionRough(dto, this::onOaidAttribution);
        }
    }
}
