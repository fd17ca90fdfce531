/*
 * Returns the helper.getWeiXinFiles results with isDocument set to true.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadWeiXinDocuments(helper: WeiXinCleanHelper): List<WeiXinCleanHelper.DocumentItem> {
    return helper.getWeiXinFiles(isDocument = true)
}
