/*
 * Returns the helper.getWeiXinMedia results with isVideo true and isWeiXinOnly false.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinVideoList(helper: WeiXinCleanHelper): List<DeepCleanHelper.MediaItem> {
    return helper.getWeiXinMedia(isVideo = true, isWeiXinOnly = false) // 加载所有视频
}
