/*
 * Returns the audio items from helper.getAudioFiles unchanged.
 */
package com.dorlarex.libui.utils

internal suspend fun LoadAudioFiles(helper: WeiXinCleanHelper): List<DeepCleanHelper.AudioItem> {
    return helper.getAudioFiles()
}
