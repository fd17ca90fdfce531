/*
 * Plain holder for one scanned network: its name, signal level and capability string, all set in
 * the constructor.
 */
package model;

/**
 * 扫描到的 WIFI
 */
public class WifiInfo2 {

    public String ssid;
    public int level;
    public String capabilities;

    public WifiInfo2(String ssid, int level, String capabilities) {
        this.ssid = ssid;
        this.level = level;
        this.capabilities = capabilities;
    }
}
