/*
 * createHandler wraps the built Intent in an IntentInstallResult, using a null Intent on any
 * failure. canHandle runs the same path with no download info and reports only whether it
 * succeeded. Neither the type argument, the download info nor the settings affects the result.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.intent.IntentInstallResult;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import org.json.JSONObject;

/**
 * 按安装规则生成厂商的授权或安装界面。规则给出界面的 action（"action"）与包名（"package"）；
 * 本机能打开该界面时才算可用。
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static IntentInstallResult createHandler(Context context, String type, JSONObject rule, DownloadInfo info) {
        if (context == null || rule == null) {
            return new IntentInstallResult(null);
        }
        String action = rule.optString("action");
        if (TextUtils.isEmpty(action)) {
            return new IntentInstallResult(null);
        }
        Intent intent = new Intent(action);
        String packageName = rule.optString("package");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // NEW_TASK lets the intent be started from a non-activity Context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolution is checked after the package is set, so a rule naming a package that lacks
        // the action fails here.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return new IntentInstallResult(null);
        }
        return new IntentInstallResult(intent);
    }

    public static boolean canHandle(Context context, String type, JSONObject rule, DownloadSettings settings) {
        return createHandler(context, type, rule, null).isSuccess();
    }
}
