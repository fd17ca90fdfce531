/*
 * Deletes the MediaStore rows for a list of paths by running DeleteMediaByPathTask concurrently.
 * It then shows a long toast on the UI thread and calls onComplete.
 */
package com.dorlarex.libui.utils

import android.provider.MediaStore
import android.widget.Toast
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun MediaDeleteTask(
    helper: WeiXinCleanHelper,
    filePaths: List<String>,
    onComplete: () -> Unit
) {
    if (filePaths.isEmpty()) return

    val resolver = helper.activity.contentResolver
    val rmCollection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    } else {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    }

    // coroutineScope suspends until every async delete finishes. If one delete throws, the others
    // are cancelled and the exception is rethrown here, so the toast and onComplete are skipped.
    val deleteResults = coroutineScope {
        filePaths.map { path ->
            async { DeleteMediaByPathTask(path, resolver, rmCollection) }
        }.awaitAll()
    }

    helper.activity.runOnUiThread {
        Toast.makeText(helper.activity, f4.a_2.a("", ""), Toast.LENGTH_LONG).show()
    }

    onComplete()
}
