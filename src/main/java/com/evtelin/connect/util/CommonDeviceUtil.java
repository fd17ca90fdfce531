/*
 * Collects a snapshot of device facts into a DeviceData: an identifier read from system settings,
 * brand, model, OS family and version, a proxy flag, USB debugging and developer-option flags, and
 * the first non-link-local IPv6 address found. getDeviceData assembles the whole record, but every
 * getter is public and can also be called alone. The settings reads go through
 * ContextLocal.getContext(), so a context must be stored there before they run. OS family
 * detection is done by reflection in isHarmonyOs, and both getOs and the choice of version getter
 * depend on it. Reflection and network failures are caught and become "" or false, while the
 * settings reads have no guard.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.OsEnum;
import com.evtelin.connect.vo.DeviceData;

import decoder.StringDecoder;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 公共设备信息适配器
 */
public class CommonDeviceUtil {

    /**
     * 获取设备数据
     */
    public static DeviceData getDeviceData() {
        DeviceData deviceData = new DeviceData();

        deviceData.setDeviceId(getAndroidId());
        deviceData.setBrand(getBrand());
        deviceData.setModel(getModel());

        deviceData.setOsEnum(getOs());

        // The OS is looked up a second time, repeating the reflective check, to choose which
        // version getter fills the version field.
        OsEnum osEnum = getOs();

        // getOs only ever returns ANDROID or HARMONYOS, so exactly one of these branches runs.
        switch (osEnum) {
            case ANDROID:
                deviceData.setVersion(getAndroidVersion());
                break;
            case HARMONYOS:
                deviceData.setVersion(getHarmonyVersion());
                break;
        }

        // setOsVn receives the proxy flag, setOsUsb the USB debugging flag and setOsDev the
        // developer-option flag.
        deviceData.setOsVn(getProxyPatternStatus());
        deviceData.setOsUsb(getUsbPatternStatus());
        deviceData.setOsDev(getDeveloperModeStatus());
        deviceData.setIpv6(getIpv6());

        return deviceData;
    }

    /**
     * 获取唯一编号
     */
    public static String getAndroidId() {
        // Reads a Settings.System string under a decoded key; Settings.System.getString returns
        // null when that setting is absent.
        return Settings.System.getString(
                ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", "")
        );
    }

    /**
     * 获取设备品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备版本
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 鸿蒙系统获取版本号
     */
    public static String getHarmonyVersion() {
        String ret = "";
        try {
            // Class and method are resolved by name at run time, so on a system without them
            // Class.forName or getDeclaredMethod throws and the method returns "". invoke receives
            // the Class object as its target, which reflection ignores for a static method.
            Class<?> buildEx = Class.forName(StringDecoder.decode("", ""));
            Object osBrand = buildEx.getDeclaredMethod(StringDecoder.decode("", ""), String.class).invoke(buildEx,
                    StringDecoder.decode("", ""));
            // A null result becomes ""; a result that is not a String would throw
            // ClassCastException, which the Throwable catch below also absorbs.
            ret = osBrand != null ? (String) osBrand : "";
        } catch (Throwable e) {
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
        }

        return ret;
    }

    /**
     * 获取系统类型
     */
    public static OsEnum getOs() {
        OsEnum osEnum;

        // 判断是否为鸿蒙系统
        if (isHarmonyOs()) {
            osEnum = OsEnum.HARMONYOS;
        } else {
            osEnum = OsEnum.ANDROID;
        }

        return osEnum;
    }

    /**
     * 获取IPV6地址
     *
     * @return IPv6 地址，未获取到时返回空字符串
     */
    public static String getIpv6() {
        try {
            // Any SocketException from the interface queries ends in the catch below, and the
            // method then returns "".
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                // 遍历所有网络接口
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress inetAddress = addresses.nextElement();
                        // 检查是否为 IPv6 地址
                        if (inetAddress instanceof Inet6Address && !inetAddress.isLinkLocalAddress()) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }

        return "";
    }

    /**
     * 获取代理模式状态
     */
    public static boolean getProxyPatternStatus() {
        // Two system properties are read under decoded names, one parsed as a port and one kept as
        // ip; the result is true only when ip is non-blank and the port is non-zero.
        String proxyPortStr = System.getProperty(StringDecoder.decode("", ""));

        int proxyPort = 0;

        // An absent or blank port string leaves the port at 0, which alone makes the result false;
        // a non-numeric value makes Integer.parseInt throw NumberFormatException to the caller.
        if (proxyPortStr != null && !proxyPortStr.trim().isEmpty()) {
            proxyPort = Integer.parseInt(proxyPortStr);
        }

        String ip = System.getProperty(StringDecoder.decode("", ""));

        return ip != null && !ip.trim().isEmpty() && proxyPort != 0;
    }

    /**
     * 获取Usb调试模式状态
     */
    public static boolean getUsbPatternStatus() {
        // The setting is read from Settings.Global under a decoded name with default 0, so a
        // missing setting counts as off and only the value 1 counts as on.
        return Settings.Global.getInt(
                ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", ""),
                0
        ) == 1;
    }

    /**
     * 获取开发者模式状态
     */
    public static boolean getDeveloperModeStatus() {
        // Same rule as getUsbPatternStatus: a missing setting reads as 0, and only 1 means
        // enabled.
        return Settings.Global.getInt(
                ContextLocal.getContext().getContentResolver(),
                StringDecoder.decode("", ""),
                0
        ) == 1;
    }

    /**
     * Unlike the rest of the class this is an instance method that takes its Context explicitly.
     * Every SIM state other than SIM_STATE_ABSENT, including unknown or locked, counts as having a
     * card.
     */
    public boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        int simState = telephonyManager.getSimState();

        return simState != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * Calls a no-argument method found by decoded names; a missing class or method, or any other
     * Throwable, yields false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName(StringDecoder.decode("", ""));

            Object obj = buildExClass.getMethod(StringDecoder.decode("", "")).invoke(buildExClass);
            if (obj == null) {
                return false;
            }

            String version = String.valueOf(obj);

            // The test asks whether the decoded constant begins with the lower-cased returned
            // value, not whether that value begins with the constant.
            return StringDecoder.decode("", "").startsWith(version.toLowerCase());
        } catch (Throwable e) {
            // do nothing
        }

        return false;
    }

}
