/*
 * Deletes the rows in rmCollection that match the selection for the given path, and returns true
 * only when at least one row was removed.
 */
package com.dorlarex.libui.utils

import android.content.ContentResolver
import android.net.Uri

internal suspend fun DeleteMediaByPathTask(
    path: String,
    resolver: ContentResolver,
    rmCollection: Uri
): Boolean {
    val selection = f4.a_2.a("", "")
    val selectionArgs = arrayOf(path)
    val rowsDeleted = resolver.delete(rmCollection, selection, selectionArgs)
    return rowsDeleted > 0
}
