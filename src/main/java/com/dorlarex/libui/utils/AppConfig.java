package com.dorlarex.libui.utils;

/**
 * 主页外壳的配置：type 1 = 投屏/Wi-Fi 标签组（从第 0 个标签开始），其他 = 清理标签组（从第 3 个标签开始）；
 * defaultKey 选出 {@link UiCodeMapper} 各标签表里本应用的条目。协议地址由宿主应用取到后填入。
 */
public class AppConfig {
    public static int type = 1;
    public static String flavor = "";
    public static String extraKey = "tab";
    public static String defaultKey = UiCodeMapper.KEY_TOUPING;
    public static String userAgreementUrl = "";
    public static String privacyPolicyUrl = "";
}
