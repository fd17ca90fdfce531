/*
 * Holds device details as nine fields with plain accessors. The three flags are primitive
 * booleans, so an unset flag reads as false rather than null. The system type is an OsEnum rather
 * than free text.
 */
package com.evtelin.connect.vo;

import com.evtelin.connect.enums.OsEnum;

/**
 * 设备数据
 */
public class DeviceData {
    private String deviceId;
    private String brand;
    private String model;
    /**
     * Null until set; nothing defaults it to either OsEnum constant.
     */
    private OsEnum osEnum;
    private String version;
    /**
     * These flags share their names with AttributionAccurateRequestDto, where they are Boolean and
     * may be null.
     */
    private boolean osVn;
    private boolean osUsb;
    private boolean osDev;
    /**
     * The IPv6 address is kept as text, with no format check.
     */
    private String ipv6;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public OsEnum getOsEnum() {
        return osEnum;
    }

    public void setOsEnum(OsEnum osEnum) {
        this.osEnum = osEnum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean getOsVn() {
        return osVn;
    }

    public void setOsVn(boolean osVn) {
        this.osVn = osVn;
    }

    public boolean getOsUsb() {
        return osUsb;
    }

    public void setOsUsb(boolean osUsb) {
        this.osUsb = osUsb;
    }

    public boolean getOsDev() {
        return osDev;
    }

    public void setOsDev(boolean osDev) {
        this.osDev = osDev;
    }

    public String getIpv6() {
        return ipv6;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }
}
