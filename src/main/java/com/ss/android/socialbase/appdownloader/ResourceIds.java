/*
 * Looks up Android resource ids by name at run time with Resources.getIdentifier, mostly through
 * the context held by Downloader2. The methods differ in the resource type string they decode and
 * in whether they search the context's own package or one the caller passes. Each catches any
 * exception, prints its stack trace and returns 0, the same value getIdentifier gives for an
 * unknown name, so a caller cannot tell a miss from a failure.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.Downloader2;

import strings.StringDecoder;

/**
 * 资源ID解析工具类
 * 通过 Resources.getIdentifier 在运行时按名称查找资源 ID，查找失败返回 0
 */
public class ResourceIds {

    /**
     * 按名称在下载器 Context 中查找资源 ID
     */
    public static int getResourceId(String resourceName) {
        // The context is fetched here but used inside getContextResourceId, whose try block turns
        // a null context into 0.
        return getContextResourceId(Downloader2.getContext(), resourceName);
    }

    public static int resolveResourceId(String resourceName) {
        try {
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), Downloader2.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int lookupResourceId(String resourceName) {
        try {
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), Downloader2.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 在本应用包名中查找资源 ID
     */
    public static int getOwnPackageResourceId(String resourceName) {
        try {
            // The package name is read inside this try, so a null downloader context returns 0
            // here before resolveResourceIdInPackage runs.
            return resolveResourceIdInPackage(resourceName, Downloader2.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int findResourceIdByName(String resourceName) {
        try {
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), Downloader2.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 安全获取资源 ID，解析失败返回 0
     */
    public static int findResourceId(String resourceName) {
        try {
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), Downloader2.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdInPackage(String resourceName, String packageName) {
        try {
            // The package comes from the caller, so a null or unknown package gives 0 instead of a
            // search of the app's own package.
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取指定 Context 的资源 ID
     */
    public static int getContextResourceId(Context context, String resourceName) {
        try {
            // Works on whatever context is given, so ids resolve against that context's package,
            // not necessarily the downloader's.
            return context.getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 解析指定包名中的资源 ID
     */
    public static int resolveResourceIdInPackage(String resourceName, String packageName) {
        try {
            return Downloader2.getContext().getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getStringResId(String resourceName) {
        // Same result as getResourceId for the same name.
        return getResourceId(resourceName);
    }
}
