/*
 * Returns the helper.getWeiXinMedia results with isVideo true and isWeiXinOnly left at its
 * default.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinVideos(helper: WeiXinCleanHelper): List<DeepCleanHelper.MediaItem> {
    return helper.getWeiXinMedia(isVideo = true)
}
