package com.ss.android.socialbase.appdownloader.device;

import android.text.TextUtils;

/** 由设置给出的目录与文件名拼出安装路径；任一为空时为 null。 */
public final class InstallPathResolver {

    private InstallPathResolver() {
    }

    public static String resolve(String dir, String name) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) {
            return null;
        }
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    /** A settings value read with its key; the settings here come in plain form, so it is the value itself. */
    public static String resolvePathWithKey(String value, String key) {
        return value;
    }

    public static String resolvePath(String value) {
        return value;
    }
}
