/*
 * Returns the helper.getWeiXinMedia results using every default argument.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinImages(helper: WeiXinCleanHelper): List<DeepCleanHelper.MediaItem> {
    return helper.getWeiXinMedia()
}
