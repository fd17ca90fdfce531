/*
 * Lists installed-app, audio and media data through the activity's PackageManager and
 * ContentResolver. getAudioFiles reads the MediaStore audio table directly. getMediaFiles reuses
 * WeiXinCleanHelper's media query, once for images and once for videos, with isWeiXinOnly false
 * both times.
 */
package com.dorlarex.libui.utils

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 深度清理：应用、音频与媒体文件的列表
 */
class DeepCleanHelper(val activity: FragmentActivity) {

    data class AppItem(
        val appName: String,
        val appIcon: Drawable,
        val appSize: Long,
        val installedDate: String,
        val packageName: String
    )

    data class AudioItem(
        val id: Long,
        val name: String,
        val path: String,
        val size: String,
        val sizeBytes: Long,
        val duration: Long,
        val uri: Uri
    )

    data class MediaItem(
        val id: Long,
        val name: String,
        val path: String,
        val date: Long,
        val mimeType: String,
        val size: String,
        val sizeBytes: Long,
        val duration: Long?,
        val uri: Uri?
    )

    var audioFileItemsCallback: ((List<AudioItem>) -> Unit)? = null
    var mediaFileItemsCallback: ((List<MediaItem>) -> Unit)? = null

    /** 应用首次安装的时间（毫秒），查不到时为 0 */
    fun getAppInstallationDate(packageManager: PackageManager, packageName: String): Long = try {
        packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    suspend fun getAudioFiles(): List<AudioItem> {
        val result = mutableListOf<AudioItem>()
        // The column order here fixes the indices read below: 0 id, 1 display name, 2 file path, 3
        // size in bytes, 4 duration.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION
        )
        // Rows come newest-added first. A null cursor leaves the list empty, and use closes the
        // cursor even if reading throws.
        activity.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                result.add(AudioItem(id, c.getString(1) ?: "", c.getString(2) ?: "", CalendarUtils.formatFileSize(c.getLong(3)),
                    c.getLong(3), c.getLong(4), Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toString())))
            }
        }
        return result
    }

    /**
     * Image items come first, then videos, and the combined list is not re-sorted here;
     * MediaComparator can order it newest first. Each half is queried through its own
     * WeiXinCleanHelper.
     */
    suspend fun getMediaFiles(): List<MediaItem> = WeiXinCleanHelper(activity).getWeiXinMedia(isWeiXinOnly = false) +
            WeiXinCleanHelper(activity).getWeiXinMedia(isVideo = true, isWeiXinOnly = false)

    companion object {
        // A new SimpleDateFormat on each call means no formatter instance, which is not
        // thread-safe, is shared. The output is year-month-day with digits in the default locale.
        @JvmStatic
        fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
    }
}
