/*
 * Deletes each listed APK through the MediaStore Files collection, with one ContentResolver delete
 * per path passed as a selection argument. It then posts a long toast on the UI thread and calls
 * onComplete from the calling coroutine.
 */
package com.dorlarex.libui.utils

import android.widget.Toast

internal suspend fun ApkDeleteTask(
    helper: WeiXinCleanHelper,
    apkFiles: List<CacheUtils2.ApkFileInfo>,
    onComplete: () -> Unit
) {
    // An empty list returns early, so neither the toast nor onComplete runs.
    if (apkFiles.isEmpty()) return

    val resolver = helper.activity.contentResolver
    val collection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        android.provider.MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    } else {
        android.provider.MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    }
    val deleteResults = apkFiles.map { apkInfo ->
        val selection = f4.a_2.a("", "")
        val selectionArgs = arrayOf(apkInfo.path)
        val rowsDeleted = resolver.delete(collection, selection, selectionArgs)
        rowsDeleted > 0
    }

    helper.activity.runOnUiThread {
        Toast.makeText(helper.activity, f4.a_2.a("", ""), Toast.LENGTH_LONG).show()
    }
    onComplete()
}
