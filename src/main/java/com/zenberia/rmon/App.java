package com.zenberia.rmon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.dorlarex.libui.utils.LibUiConfig;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.ConnectApplication;
import com.evtelin.connect.ConnectProduct;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.activity.WelcomeActivity;
import com.zenberia.rmon.utils.ConfigManager;
import com.zenberia.rmon.utils.FConfig;

import codec.StringDecoder;

import appinfo.ChannelHolder;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ads.AdSdkManager;

import app.device2.ActionReceiver;
import app.device2.ActivityTracker;
import app.device2.AnalyticsManager;
import app.device2.AppController;
import app.device2.ClockSync;
import app.support.DateUtils;
import app.device2.DeviceInfo;
import app.device2.OaidStore;
import app.device2.PrefsStore;
import app.device2.ProcessNames;

import app.ui.AdConfig;
import config.AppConfig;
import app.ui.AppInitializer;
import app.ui.UrlConfig;

import event.StartEvent;

import tracker.TrackerInit;

import event.bus.core.rxbus.RxBus;

import reporting.AdReporter;

/**
 * 应用程序基类
 */
public class App extends Application {

    // ========================================================================
    // 静态状态
    // ========================================================================

    /**
     * UI层回调引用
     */
    public static Callback<AttributionAccurateResponse> attributionCallback;

    /**
     * 归因完成标志
     */
    public static boolean attributed;

    /**
     * 隐私协议确认标志（true=尚未确认）
     */
    public static boolean agreementPending = true;

    /**
     * 标记协议弹窗是否延迟（弹窗尚未就绪时设为true）
     */
    public static boolean agreementDeferred = false;

    /**
     * 应用上下文
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Activity栈管理
     */
    public static List<Activity> activities = new ArrayList<>();

    // ========================================================================
    // 成员变量
    // ========================================================================

    /**
     * 连接应用实例
     */
    public ConnectApplication connectApp;

    // ========================================================================
    // 生命周期方法
    // ========================================================================

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;

        // 仅在主进程初始化
        if (!ProcessNames.isMainProcess(this)) {
            return;
        }

        // 注册Activity生命周期
        ActivityTracker.registerLifecycleCallbacks(this, activities);

        // 初始化UI配置
        initLibUi();
        initTracker();

        // 配置连接应用
        connectApp = ConnectApplication.starter(this)
                .setApp(ServeEnum.AD, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // 时钟同步
        ClockSync.startSync();

        // 获取协议配置
        ConnectProduct.getProtocols(UrlConfig.INSTANCE::apply);

        // 归因策略
        boolean hasLocalConfig = PrefsStore.getBoolean(StringDecoder.decode("", ""), false);
        if (hasLocalConfig) {
            // 有本地配置 → 直接初始化广告SDK，再精准归因
            AppInitializer.initSdk(this);
            scheduleAttribution();
        } else {
            // 无本地配置 → 先粗略归因
            requestRoughAttribution();
        }

        // 友盟预初始化
        UMConfigure.preInit(this, StringDecoder.decode("", ""),
                DeviceInfo.getDeviceId());

        // 注册Activity回调
        registerActivityCallbacks();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    // ========================================================================
    // 归因流程
    // ========================================================================

    /**
     * 初始化全部SDK（归因完成后调用）
     */
    public final void initSdksAfterAttribution(AttributionAccurateResponse response) {
        // 1. 初始化App控制
        AppController.getInstance().init(App.appContext);

        // 2. 获取远程配置
        ConnectProduct.getClouds(cloudList -> applyCloudConfig(response, cloudList));

        // 3. 初始化广告SDK
        if (!TextUtils.isEmpty(AdConfig.code)) {
            AdSdkManager.getInstance().init(App.appContext);
        }

        // 4. 获取广告码
        ConnectProduct.getAdCode(AdConfig.INSTANCE::apply);

        // 5. 启动事件分析上报
        AnalyticsManager.startPeriodicFetch(this);
    }

    // 延时约4.7秒后返回固定值
    public final int pauseBriefly(String prompt) {
        int i = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception e) {
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long currentTimeMillis = System.currentTimeMillis();
        long maxTime = 32423423;
        long seed = currentTimeMillis % maxTime;
        for (; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    /**
     * 粗略归因
     */
    public final void requestRoughAttribution() {
        ConnectAppUser.attributionRough(new AttributionRoughCallback(this));
    }

    /**
     * 精准归因（OAID为空时延迟3秒）
     */
    public static void scheduleAttribution() {
        String oaid = OaidStore.getOaid();
        if (TextUtils.isEmpty(oaid)) {
            // OAID尚未就绪，延迟3秒
            new Handler(Looper.getMainLooper()).postDelayed(() -> requestAccurateAttribution(),
                    TimeUnit.SECONDS.toMillis(3));
        } else {
            requestAccurateAttribution();
        }
    }

    /**
     * 发起精准归因请求
     */
    public static void requestAccurateAttribution() {
        AttributionDto dto = new AttributionDto();
        dto.setMac(DeviceInfo.getMacAddress4());
        dto.setImei("");
        dto.setOaid(OaidStore.getOaid());
        ConnectAppUser.attributionAccurate(dto, new AttributionAccurateCallback());
    }

    /**
     * 归因完成回调
     */
    public final void onAttributionReady(AttributionAccurateResponse response) {
        agreementPending = false;

        if (WelcomeActivity.agreementPopup != null) {
            // 弹窗已就绪，延迟3秒发送启动事件
            new Handler(Looper.getMainLooper()).postDelayed(() -> postStartEvent(), 3000L);
        } else {
            // 弹窗尚未就绪，标记延迟
            agreementDeferred = true;
        }

        AdReporter.INSTANCE.report(response);
        AppConfig.INSTANCE.save(response);
        initSdksAfterAttribution(response);
    }

    // ========================================================================
    // 工具方法
    // ========================================================================

    public static Date parseDate(String dateStr, String format) {
        ParsePosition pos = new ParsePosition(0);
        return new SimpleDateFormat(format).parse(dateStr, pos);
    }

    public static Date addToDate(Date date, int field, int amount) {
        if (date == null) {
            throw new IllegalArgumentException(
                    StringDecoder.decode("", ""));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date endOfToday() {
        long millisInDay = 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        long tzOffset = TimeZone.getDefault().getOffset(now);
        long todayMillis = (now + tzOffset) / millisInDay * millisInDay;
        long utcMillis = todayMillis - tzOffset;

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
        String dateStr = sdf.format(utcMillis);

        long todayEndMillis = utcMillis + millisInDay - 1;
        sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
        dateStr = sdf.format(todayEndMillis);

        return parseDate(dateStr, StringDecoder.decode("", ""));
    }

    public static int screenHeight() {
        WindowManager wm = (WindowManager) appContext
                .getSystemService(StringDecoder.decode("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int screenWidth() {
        WindowManager wm = (WindowManager) appContext
                .getSystemService(StringDecoder.decode("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * 根据归因结果应用云配置
     */
    public static void applyCloudConfig(AttributionAccurateResponse response, List<ProductCloudResponse> configList) {
        for (ProductCloudResponse cloud : configList) {
            if (TextUtils.equals(cloud.getCloudCode(), StringDecoder.decode("", ""))
                    && !TextUtils.isEmpty(cloud.getContent())) {
                FConfig fConfig = GsonUtils.fromJson(cloud.getContent(), FConfig.class);
                ConfigManager.saveConfig(App.appContext, DateUtils.parseDate(
                        response.getFirstTime(),
                        StringDecoder.decode("", "")), fConfig);
                ConfigManager.applyConfig(fConfig);
            }
        }

    }



    // 存储设置
    public static void putSetting(String key, Object value) {
        try {
            if (value == null) value = "";
            SharedPreferences.Editor editor = appContext.getSharedPreferences(StringDecoder.decode("", ""),
                    Context.MODE_PRIVATE).edit();
            if (value instanceof String) editor.putString(key, (String) value);
            else if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value instanceof Float) editor.putFloat(key, (Float) value);
            else if (value instanceof Long) editor.putLong(key, (Long) value);
            else editor.putString(key, value.toString());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ========================================================================
    // UI 库初始化
    // ========================================================================

    public final void initTracker() {
        TrackerInit.init(this);
    }

    public final void initLibUi() {
        LibUiConfig.channel = ChannelHolder.channel;
        LibUiConfig.appName = StringDecoder.decode("", "");
    }

    public static Date set(Date date, int field, int value) {
        if (date == null) {
            throw new IllegalArgumentException(
                    StringDecoder.decode("", ""));
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(field, value);
        return calendar.getTime();
    }

    public static float spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (spValue * fontScale);
    }

    public static float dpToPx(float dp) {
        float scale = appContext.getResources().getDisplayMetrics().density;
        return (dp * scale + 0.5f);
    }

    public static void postStartEvent() {
        RxBus.getDefault().post(new StartEvent());
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale);
    }

    public static float pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    // ========================================================================
    // 事件回调处理
    // ========================================================================

    public static void registerActivityCallbacks() {
        AppController.getInstance().registerReceiver(appContext, new ActionReceiver.Listener() {
            @Override
            public void onActionOne() {}

            @Override
            public void onActionTwo() {
                ConfigManager.foreground = false;
            }

            @Override
            public void onActionThree() {
                if (!activities.isEmpty() && !agreementPending) {
                    Iterator<Activity> iterator = activities.iterator();
                    while (iterator.hasNext()) {
                        Activity activity = iterator.next();
                        activity.finishAndRemoveTask();
                    }
                    activities.clear();
                }
            }

            @Override
            public void onActionFour() {
                ConfigManager.foreground = true;
            }
        });
    }

    // ========================================================================
    // 供UI层/外部使用的回调接口
    // ========================================================================

    public static void setAttributionCallback(@NonNull Callback<AttributionAccurateResponse> callback) {
        attributionCallback = callback;
    }
}
