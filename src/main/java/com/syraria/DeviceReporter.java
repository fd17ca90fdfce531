package com.syraria;

/**
 * 设备信息上报开关
 */
public class DeviceReporter {

    /**
     * 是否采集 Wi-Fi 标识与应用列表
     */
    public static boolean collectAppList = false;
}
