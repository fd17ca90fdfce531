/*
 * Returns the helper.getWeiXinMedia results with isWeiXinOnly set to false.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinImageList(helper: WeiXinCleanHelper): List<DeepCleanHelper.MediaItem> {
    return helper.getWeiXinMedia(isWeiXinOnly = false) // 加载所有图片
}
