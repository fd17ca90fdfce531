/*
 * Queries the activity's MediaStore for document, media, audio and package files, mostly by
 * delegating. Audio goes to a new DeepCleanHelper, while documents, media and directory scans go
 * to task functions that receive this helper. getVideoDuration looks up one video's duration
 * directly.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * 微信清理：查询微信的文件、图片与视频，扫描安装包
 */
class WeiXinCleanHelper(val activity: FragmentActivity) {

    /** 文档类文件的 MIME 类型 */
    val DOCUMENT_MIME_TYPES = listOf(
        "application/pdf", "application/msword", "application/vnd.ms-excel", "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain"
    )

    data class DocumentItem(
        val name: String,
        val path: String,
        val dateModified: Long,
        val sizeText: String,
        val fileSize: Long
    )

    /**
     * Each call builds a new DeepCleanHelper on the same activity.
     */
    suspend fun getAudioFiles(): List<DeepCleanHelper.AudioItem> = DeepCleanHelper(activity).getAudioFiles()

    suspend fun getWeiXinFiles(isDocument: Boolean = false): List<DocumentItem> =
        QueryDocumentsTask(this, isDocument, true)

    suspend fun getWeiXinMedia(isVideo: Boolean = false, isWeiXinOnly: Boolean = true): List<DeepCleanHelper.MediaItem> =
        QueryMediaTask(this, isVideo, isWeiXinOnly)

    suspend fun traverseDirectoryAsync(directory: File, apkFiles: MutableList<CacheUtils2.ApkFileInfo>) {
        ScanDirectoryTask(this, directory, apkFiles)
    }

    /** 视频时长（毫秒），查不到时为 null */
    fun getVideoDuration(id: Long): Long? {
        // The selection binds the id as an argument instead of splicing it into the SQL. Only the
        // first matching row's DURATION is read, and no row or a null cursor yields null.
        val projection = arrayOf(MediaStore.Video.Media.DURATION)
        activity.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            MediaStore.Video.Media._ID + "=?", arrayOf(id.toString()), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }

    companion object {
        /** Android 11 起读取全部文件需要“所有文件访问权限” */
        @JvmStatic
        fun needsManageStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
