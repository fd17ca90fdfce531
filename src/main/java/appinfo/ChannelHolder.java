/*
 * Static channel field, shared by every reader in the process.
 */
package appinfo;

/**
 * 渠道号（打包时写入；未写入时为空串）
 */
public class ChannelHolder {
    public static String channel = "";
}
