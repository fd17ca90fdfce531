/*
 * Holds compliance popup settings parsed from a JSON string, along with nested app details,
 * permission items and extra popup data. fromJson reads each field with the org.json opt methods,
 * so missing keys become 0, an empty string or the given default. Failures are reported, not
 * thrown. toJsonString writes the fields back under decoded keys and turns the nested objects into
 * JSON through the private helpers, and toString returns that text. The nested classes read their
 * fields through static accessors that take the instance as an argument.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.PackageUtils;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplianceConfig {

    // 是否开启合规弹窗（1-是）
    private boolean enabled;
    /**
     * Its setter names the value in seconds. The field is 0 when the key is absent.
     */
    private int interval;
    private int fileSize;
    /**
     * The default of 15 applies in two cases: when the key is missing, and when parsing fails
     * before that field is reached, since the field keeps its initial value.
     */
    private int maxRetry = 15;
    private int scene;
    private String title;
    private String dataUrl;
    private int status;
    private String referer;
    // 时间戳
    private long timestamp;
    // app应用基础信息
    private AppInfo appInfo;
    // 附加信息
    private ExtraInfo extraInfo;
    private String packageName;
    private String appName;
    private String detail;

    /**
     * The object is created before parsing, so the method never returns null. For a null or
     * non-JSON string, the JSONObject constructor throws. The result then has null appInfo and
     * extraInfo, maxRetry of 15, enabled false, and every other field zero or null.
     */
    public static ComplianceConfig fromJson(String json) {
        ComplianceConfig config = new ComplianceConfig();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The nested objects are parsed first. Each helper catches its own errors and always
            // returns a non-null object, even when its key is missing.
            AppInfo appInfo = parseAppInfo(jsonObject);
            ComplianceConfig.ExtraInfo extraInfo = parseExtraInfo(jsonObject);
            config.setAppInfo(appInfo);
            config.setExtraInfo(extraInfo);

            // Only exactly 1 enables the popup. A value of 0 or 2, or a missing key, leaves it
            // disabled.
            config.setEnabled(jsonObject.optInt(StringDecoder.decode("", ""), 0) == 1);
            config.setInterval(jsonObject.optInt(StringDecoder.decode("", "")));
            config.setFileSize(jsonObject.optInt(StringDecoder.decode("", "")));
            config.setMaxRetry(jsonObject.optInt(StringDecoder.decode("", ""), 15));
            config.setScene(jsonObject.optInt(StringDecoder.decode("", "")));
            config.setTitle(jsonObject.optString(StringDecoder.decode("", "")));
            config.setDataUrl(jsonObject.optString(StringDecoder.decode("", "")));
            config.setStatus(jsonObject.optInt(StringDecoder.decode("", "")));
            config.setReferer(jsonObject.optString(StringDecoder.decode("", "")));
            config.setTimestamp(jsonObject.optLong(StringDecoder.decode("", ""), 0L));
            config.setPackageName(jsonObject.optString(StringDecoder.decode("", "")));
            config.setAppName(jsonObject.optString(StringDecoder.decode("", "")));
            config.setDetail(jsonObject.optString(StringDecoder.decode("", "")));
        } catch (Exception e) {
            // When a failure happens partway through, the fields set before it keep their values
            // and the rest stay at their defaults.
            ExceptionReporter.getInstance().logException(e, StringDecoder.decode("", ""));
        }
        return config;
    }

    /**
     * A null extraInfo gives an empty object, so the key is never dropped. putOpt skips null
     * values, so a null content leaves its key out.
     */
    private static JSONObject extraInfoToJson(ComplianceConfig.ExtraInfo extraInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != extraInfo) {
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.ExtraInfo.getType(extraInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.ExtraInfo.getContent(extraInfo));
        }
        return jsonObject;
    }

    /**
     * Without the nested object, type stays 0 and content stays null. With the object but without
     * the content key, optString gives an empty string instead.
     */
    private static ComplianceConfig.ExtraInfo parseExtraInfo(JSONObject jsonObject) {
        ComplianceConfig.ExtraInfo extraInfo = new ComplianceConfig.ExtraInfo();
        try {
            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode("", ""));
            if (data != null) {
                extraInfo.setType(data.optInt(StringDecoder.decode("", "")));
                extraInfo.setContent(data.optString(StringDecoder.decode("", "")));
            }
        } catch (Exception e) {
            ExceptionReporter.getInstance().logException(e, StringDecoder.decode("", ""));
        }
        return extraInfo;
    }

    /**
     * A null appInfo gives an empty object. The permission key always gets an array, which may be
     * empty.
     */
    private static JSONObject appInfoToJson(ComplianceConfig.AppInfo appInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != appInfo) {
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getAppName(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getVersionName(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getSize(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getVersionCode(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getDeveloper(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getPermissionUrl(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getDownloadUrl(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getManufacturer(appInfo));
            JSONArray permissions = permissionsToJson(appInfo);
            jsonObject.putOpt(StringDecoder.decode("", ""), permissions);
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getPrivacyUrl(appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.getIconUrl(appInfo));
        }
        return jsonObject;
    }

    /**
     * The permission list is set only when the array exists. A missing array leaves permissions
     * null, while an empty array gives an empty list.
     */
    private static AppInfo parseAppInfo(JSONObject jsonObject) {
        AppInfo appInfo = new AppInfo();
        try {
            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode("", ""));
            if (data != null) {
                appInfo.setAppName(data.optString(StringDecoder.decode("", "")));
                appInfo.setVersionName(data.optString(StringDecoder.decode("", "")));
                // The size and version code go through PackageUtils.optLongValue instead of
                // optLong.
                appInfo.setSize(PackageUtils.optLongValue(data, StringDecoder.decode("", "")));
                appInfo.setVersionCode(PackageUtils.optLongValue(data, StringDecoder.decode("", "")));
                appInfo.setDeveloper(data.optString(StringDecoder.decode("", "")));
                appInfo.setFunctionDesc(data.optString(StringDecoder.decode("", "")));

                JSONArray jsonArray = data.optJSONArray(StringDecoder.decode("", ""));
                if (null != jsonArray) {
                    List<ComplianceConfig.AppInfo.PermissionItem> permissions = new ArrayList<>();
                    parsePermissions(jsonArray, permissions);
                    appInfo.setPermissions(permissions);
                }

                appInfo.setPrivacyUrl(data.optString(StringDecoder.decode("", "")));
                appInfo.setPermissionUrl(data.optString(StringDecoder.decode("", "")));
                appInfo.setDownloadUrl(data.optString(StringDecoder.decode("", "")));
                appInfo.setManufacturer(data.optString(StringDecoder.decode("", "")));
                appInfo.setIconUrl(data.optString(StringDecoder.decode("", "")));
            }
        } catch (Exception e) {
            ExceptionReporter.getInstance().logException(e, StringDecoder.decode("", ""));
        }
        return appInfo;
    }

    /**
     * This does nothing if either argument is null, and it appends to the caller's list in place.
     * Array entries that are not objects are skipped, so [{...}, 5, {...}] yields two items. A
     * missing name or description becomes an empty string.
     */
    private static void parsePermissions(JSONArray jsonArray, List<ComplianceConfig.AppInfo.PermissionItem> items) {
        if (null != jsonArray && items != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject data = jsonArray.optJSONObject(i);
                if (data != null) {
                    ComplianceConfig.AppInfo.PermissionItem permissionItem = new ComplianceConfig.AppInfo.PermissionItem();
                    permissionItem.setName(data.optString(StringDecoder.decode("", "")));
                    permissionItem.setDescription(data.optString(StringDecoder.decode("", "")));
                    items.add(permissionItem);
                }
            }
        }
    }

    /**
     * A null or empty list yields []. Each item becomes an object with its name and description,
     * and null values are left out by putOpt.
     */
    private static JSONArray permissionsToJson(ComplianceConfig.AppInfo appInfo) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        List<ComplianceConfig.AppInfo.PermissionItem> permissions = ComplianceConfig.AppInfo.getPermissions(appInfo);
        if (permissions != null && permissions.size() > 0) {
            for (ComplianceConfig.AppInfo.PermissionItem item : permissions) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.PermissionItem.getName(item));
                jsonObject.putOpt(StringDecoder.decode("", ""), ComplianceConfig.AppInfo.PermissionItem.getDescription(item));
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Printing or logging a config therefore writes its full JSON form.
     */
    @Override
    public String toString() {
        return toJsonString(this);
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setExtraInfo(ExtraInfo extra) {
        this.extraInfo = extra;
    }

    public void setMaxRetry(int maxCount) {
        this.maxRetry = maxCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDataUrl(String url) {
        this.dataUrl = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInterval(int intervalSeconds) {
        this.interval = intervalSeconds;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This expects a non-null config, because the catch covers only JSONException. After a
     * JSONException, the fields written so far are still returned as text.
     */
    public static String toJsonString(ComplianceConfig config) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Written as 1 or 0, the same form that fromJson compares against 1.
            jsonObject.putOpt(StringDecoder.decode("", ""), config.enabled ? 1 : 0);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.interval);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.fileSize);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.maxRetry);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.scene);
            // putOpt skips null values, so an unset title, dataUrl, referer, package name, app
            // name or detail leaves its key out. An empty string is kept.
            jsonObject.putOpt(StringDecoder.decode("", ""), config.title);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.dataUrl);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.status);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.referer);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.timestamp);
            // The helpers always return objects, so both nested keys appear even when appInfo or
            // extraInfo is null.
            jsonObject.putOpt(StringDecoder.decode("", ""), appInfoToJson(config.appInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), extraInfoToJson(config.extraInfo));
            jsonObject.putOpt(StringDecoder.decode("", ""), config.packageName);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.appName);
            jsonObject.putOpt(StringDecoder.decode("", ""), config.detail);
        } catch (JSONException e) {
            ExceptionReporter.getInstance().logException(e, StringDecoder.decode("", ""));
        }
        return jsonObject.toString();
    }

    /**
     * Holds the app fields filled by parseAppInfo and read back by appInfoToJson. Every field
     * stays at its default when the nested JSON object is missing.
     */
    public static class AppInfo {
        // 应用名称
        private String appName;
        // 版本名称
        private String versionName;
        // 版本大小
        private long size;
        // 版本code
        private long versionCode;
        // 开发者
        private String developer;
        // 功能描述
        private String functionDesc;
        // 权限申请信息
        private List<PermissionItem> permissions;
        // 隐私政策链接
        private String privacyUrl;
        // 权限申请信息url
        private String permissionUrl;
        // 下载地址
        private String downloadUrl;
        // 生产厂商
        private String manufacturer;
        private String iconUrl;

        /**
         * Holds one name and description pair for each object entry of the parsed permission
         * array.
         */
        public static class PermissionItem {
            // 权限名
            private String name;
            // 权限说明
            private String description;

            public static String getDescription(PermissionItem item) {
                return item.description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public static String getName(PermissionItem item) {
                return item.name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static String getVersionName(AppInfo info) {
            return info.versionName;
        }

        public static String getIconUrl(AppInfo info) {
            return info.iconUrl;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public static String getManufacturer(AppInfo info) {
            return info.manufacturer;
        }

        public static long getVersionCode(AppInfo info) {
            return info.versionCode;
        }

        public static String getPrivacyUrl(AppInfo info) {
            return info.privacyUrl;
        }

        public static String getPermissionUrl(AppInfo info) {
            return info.permissionUrl;
        }

        public static long getSize(AppInfo info) {
            return info.size;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public static String getDeveloper(AppInfo info) {
            return info.developer;
        }

        public static String getDownloadUrl(AppInfo info) {
            return info.downloadUrl;
        }

        public static String getAppName(AppInfo info) {
            return info.appName;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public void setPermissions(List<PermissionItem> permissions) {
            this.permissions = permissions;
        }

        public void setVersionCode(long versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * Returns the stored list reference, which is null when the JSON had no permission array.
         */
        public static List getPermissions(AppInfo info) {
            return info.permissions;
        }

        public void setFunctionDesc(String functionDesc) {
            this.functionDesc = functionDesc;
        }
    }

    /**
     * Any field left unset keeps its default: type 0 and content null.
     */
    public static class ExtraInfo {
        // 弹窗类型
        private int type;
        // 弹窗内容
        private String content;

        public static int getType(ExtraInfo info) {
            return info.type;
        }

        public static String getContent(ExtraInfo info) {
            return info.content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
