/*
 * Collects attribution setup steps as Boolean suppliers in a static list and runs them in
 * insertion order when run is called. The fuse injection switches the attribution way to FUSE and
 * queues a step that posts SDK initialisation to the main thread. injectionCustom queues any step
 * the caller supplies. The steps' Boolean results are ignored.
 */
package com.evtelin.connect.register;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.init.SdkCore;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.AttributionParamWayEnum;
import com.evtelin.connect.util.ConnectLogUtil;

import KeyHolder.StringDecoder;

import app.settings.DebugSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * 归因
 */
public class AttributionAccurateBeforeRegister {

    /**
     * 装配流水线 寄存器
     */
    private static final List<Supplier<Boolean>> ASSEMBLY_LINE = new ArrayList<>();
    public static AttributionParamWayEnum attributionWayEnum = AttributionParamWayEnum.LOCAL;

    /**
     * 获取Activity实例
     */
    private static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return getActivityFromContext(((ContextWrapper) context).getBaseContext());
        else
            throw new RuntimeException(StringDecoder.decode("", ""));
    }

    /**
     * 加载 熔断
     */
    public static void injectionFuseOceanengine() {
        attributionWayEnum = AttributionParamWayEnum.FUSE;
        Supplier<Boolean> instanceAttributionToOceanengine = () -> {
            try {
                // The try only covers posting, so the step returns true once the task is queued;
                // failures inside initWithConfig happen later on the main thread and are not
                // caught here.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Context context = ContextLocal.getContext();
                    DebugSettings debugSettings = new DebugSettings();
                    debugSettings.debugEnabled = false;
                    // The held context is cast to Application, so setContext must have been given
                    // the Application object, or this throws ClassCastException on the main
                    // thread.
                    SdkCore.INSTANCE.initWithConfig((Application) context, debugSettings);
                });
                return true;
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                return false;
            }
        };
        ASSEMBLY_LINE.add(instanceAttributionToOceanengine);
    }

    /**
     * 安装组件 寄存器
     */
    public static void run() {
        // Supplier and forEach need API 24; below that no step runs. The list is never cleared, so
        // each call reruns every step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        ASSEMBLY_LINE.forEach(Supplier::get);
    }

    /**
     * 提供自定义流程
     */
    public static void injectionCustom(Supplier<Boolean> supplier) {
        ASSEMBLY_LINE.add(supplier);
    }
}
