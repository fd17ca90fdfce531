/*
 * Static getters that each return an Android resource id for one fixed resource name by handing
 * the lookup to a ResourceIds method. All of them except getDescriptionId decode their name, and
 * some also a package name, through StringDecoder on every call and pass the result on. A result
 * of 0 from those getters means the name was not found or the lookup threw. getDescriptionId
 * instead returns a generated R.id constant and does no runtime lookup.
 */
package com.ss.android.socialbase.appdownloader;

import strings.StringDecoder;

/**
 * 通用资源 ID 管理类
 * 提供常用资源 ID 的集中管理和访问
 */
public class CommonResourceIds {

    public static int getIconId() {
        // lookupResourceId searches the package of the downloader context; nothing is cached, so
        // each call decodes and looks up again.
        return ResourceIds.lookupResourceId(StringDecoder.decode("", ""));
    }

    public static int getTitleId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getMessageId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getButtonId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getLabelId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getHintId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getTextId() {
        // Both arguments are decoded here, so this lookup searches the package this method names
        // rather than the app's own package.
        return ResourceIds.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getColorId() {
        return ResourceIds.resolveResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getStyleId() {
        return ResourceIds.resolveResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getDrawableId() {
        return ResourceIds.resolveResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getLayoutId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getMenuId() {
        return ResourceIds.lookupResourceId(StringDecoder.decode("", ""));
    }

    public static int getAnimId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getDimenId() {
        // getOwnPackageResourceId fills in the downloader context's package name and then calls
        // resolveResourceIdInPackage.
        return ResourceIds.getOwnPackageResourceId(StringDecoder.decode("", ""));
    }

    public static int getBoolId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getStringId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getIntegerId() {
        return ResourceIds.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getAttrId() {
        return ResourceIds.findResourceId(StringDecoder.decode("", ""));
    }

    public static int getPluralId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getRawId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getArrayId() {
        return ResourceIds.findResourceIdByName(StringDecoder.decode("", ""));
    }

    public static int getMipmapId() {
        return ResourceIds.getOwnPackageResourceId(StringDecoder.decode("", ""));
    }

    public static int getIdId() {
        // resolveResourceId searches the downloader context's own package and returns 0 on a miss
        // or an exception.
        return ResourceIds.resolveResourceId(StringDecoder.decode("", ""));
    }

    /** 通知中说明文字的视图 id。 */
    public static int getDescriptionId() {
        // Taken from the generated R class, so this value is fixed when the app is built and does
        // not go through getIdentifier.
        return com.zenberia.rmon.R.id.downloader_notification_description;
    }
}
