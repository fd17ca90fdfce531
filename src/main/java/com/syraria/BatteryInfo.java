package com.syraria;

import strings.StringDecoder;

public class BatteryInfo {
    public int level;
    public int plugged;
    public int scale;
    public int status;
    public int temperature;
    public long timestamp;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        android.support.v4.media.d_2.a(sb, this.level, "", "");
        android.support.v4.media.d_2.a(sb, this.scale, "", "");
        android.support.v4.media.d_2.a(sb, this.temperature, "", "");
        android.support.v4.media.d_2.a(sb, this.status, "", "");
        android.support.v4.media.d_2.a(sb, this.plugged, "", "");
        return sb.append(this.timestamp).append('}').toString();
    }
}
