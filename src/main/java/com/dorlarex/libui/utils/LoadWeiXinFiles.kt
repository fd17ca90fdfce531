/*
 * Returns the helper.getWeiXinFiles results using every default argument.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinFiles(helper: WeiXinCleanHelper): List<WeiXinCleanHelper.DocumentItem> {
    return helper.getWeiXinFiles()
}
