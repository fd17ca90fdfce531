/*
 * Lists audio files only when the helper's callback is set, then hands them to it.
 */
package com.dorlarex.libui.utils

class AudioFileLoader(private val helper: DeepCleanHelper) {

    suspend fun load() {
        helper.audioFileItemsCallback?.invoke(helper.getAudioFiles())
    }
}
