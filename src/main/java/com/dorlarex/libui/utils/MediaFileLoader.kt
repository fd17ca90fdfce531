/*
 * Lists media files only when the helper's callback is set, then hands them to it.
 */
package com.dorlarex.libui.utils

class MediaFileLoader(private val helper: DeepCleanHelper) {

    suspend fun load() {
        helper.mediaFileItemsCallback?.invoke(helper.getMediaFiles())
    }
}
