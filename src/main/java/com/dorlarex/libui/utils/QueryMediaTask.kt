/*
 * Queries the MediaStore Files collection for image or video rows and turns each row into a
 * DeepCleanHelper.MediaItem. Each item gets a formatted size, an optional duration and a content
 * URI built from its id, and the list is then sorted with MediaComparator. The media type argument
 * is always added first, and a second argument is added only when isWeiXinOnly is true, so the
 * selection text chosen in each branch must expect that many values. A null cursor only logs and
 * yields an empty list.
 */
package com.dorlarex.libui.utils

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.util.Log

internal suspend fun QueryMediaTask(
    helper: WeiXinCleanHelper,
    isVideo: Boolean,
    isWeiXinOnly: Boolean
): List<DeepCleanHelper.MediaItem> {
    val mediaItems = mutableListOf<DeepCleanHelper.MediaItem>()
    val projection = arrayOf(
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", "")
    )

    val selectionBuilder = StringBuilder()
    val args = mutableListOf<String>()

    // 媒体类型条件 (图片或视频)
    val mediaType = if (isVideo) f4.a_2.a("", "") else f4.a_2.a("", "")
    args.add(mediaType)

    // 添加微信文件条件
    if (isWeiXinOnly) {
        selectionBuilder.append(f4.a_2.a("", ""))
        args.add(f4.a_2.a("", ""))
    } else {
        selectionBuilder.append(f4.a_2.a("", ""))
    }

    val sortOrder = f4.a_2.a("", "")

    val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    } else {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    }

    helper.activity.contentResolver.query(
        queryUri,
        projection,
        selectionBuilder.toString(),
        args.toTypedArray(),
        sortOrder
    )?.use { cursor ->
        val idCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val nameCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val pathCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val dateCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val mimeCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val sizeCol = cursor.getColumnIndexOrThrow(f4.a_2.a("", ""))

        while (cursor.moveToNext()) {
            val id = cursor.getLong(idCol)
            val name = cursor.getString(nameCol)
            val path = cursor.getString(pathCol)
            val date = cursor.getLong(dateCol)
            val mimeType = cursor.getString(mimeCol)
            val sizeBytes = cursor.getLong(sizeCol)
            val size = CalendarUtils.formatFileSize(sizeBytes)
            // Only videos call helper.getVideoDuration, once per row; image items keep a null
            // duration.
            val duration = if (isVideo) helper.getVideoDuration(id) else null
            
            // 创建媒体URI
            val contentUri = ContentUris.withAppendedId(
                if (isVideo) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                },
                id
            )

            mediaItems.add(
                DeepCleanHelper.MediaItem(
                    id = id,
                    name = name,
                    path = path,
                    date = date,
                    mimeType = mimeType,
                    size = size,
                    sizeBytes = sizeBytes,
                    duration = duration,
                    uri = contentUri
                )
            )
        }
    } ?: run {
        Log.d(
            f4.a_2.a("", ""),
            f4.a_2.a("", "")
        )
    }
    
    // 排序，并过滤掉可能的空URI
    return mediaItems.sortedWith(
        MediaComparator()
    ).filter { it.uri != null }
}
