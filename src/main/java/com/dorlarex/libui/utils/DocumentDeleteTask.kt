/*
 * Deletes each document's MediaStore row by its path, one ContentResolver delete at a time. It
 * then shows a long toast and runs onComplete on the UI thread.
 */
package com.dorlarex.libui.utils

import android.provider.MediaStore
import android.widget.Toast

internal suspend fun DocumentDeleteTask(
    helper: WeiXinCleanHelper,
    documents: List<WeiXinCleanHelper.DocumentItem>,
    onComplete: () -> Unit
) {
    if (documents.isEmpty()) return

    val resolver = helper.activity.contentResolver
    val collection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    } else {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    }
    val deleteResults = documents.map { doc ->
        val selection = f4.a_2.a("", "")
        val selectionArgs = arrayOf(doc.path)
        val rowsDeleted = resolver.delete(collection, selection, selectionArgs)
        rowsDeleted > 0
    }

    helper.activity.runOnUiThread {
        Toast.makeText(helper.activity, f4.a_2.a("", ""), Toast.LENGTH_LONG).show()
        // Unlike ApkDeleteTask and MediaDeleteTask, onComplete runs inside the UI-thread block, so
        // it executes after the toast is shown, on the main thread.
        onComplete()
    }
}
