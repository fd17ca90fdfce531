/*
 * Queries the MediaStore Files collection and reads four columns per row into DocumentItem
 * objects. It drops rows whose path is a directory and items whose size text equals a fixed value,
 * then sorts the rest with DocumentComparator. The selection StringBuilder and the args list are
 * built together, so each fragment that needs a value must be paired with exactly one args entry
 * in the same order. A null cursor yields an empty list.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import java.io.File

internal suspend fun QueryDocumentsTask(
    helper: WeiXinCleanHelper,
    isDocument: Boolean,
    isWeiXinOnly: Boolean
): List<WeiXinCleanHelper.DocumentItem> {
    val documents = mutableListOf<WeiXinCleanHelper.DocumentItem>()
    val projection = arrayOf(
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", ""),
        f4.a_2.a("", "")
    )
    
    val selection = StringBuilder(f4.a_2.a("", ""))
    // Seeds args with one value chosen by SDK level (R and above versus older), before any
    // optional condition appends its own values.
    val args = mutableListOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) f4.a_2.a("", "") else f4.a_2.a("", "")
    )
    
    if (isDocument) {
        selection.append(f4.a_2.a("", ""))
        // Each entry in DOCUMENT_MIME_TYPES adds one fragment and one argument, so three types add
        // three fragments and three args. The fragments appended before and after this loop wrap
        // the group.
        helper.DOCUMENT_MIME_TYPES.forEach { type ->
            selection.append(f4.a_2.a("", ""))
            args.add(type)
        }
        selection.append(f4.a_2.a("", ""))
    }
    
    if (isWeiXinOnly) {
        selection.append(f4.a_2.a("", ""))
        args.add(f4.a_2.a("", ""))
    }
    
    val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    } else {
        MediaStore.Files.getContentUri(f4.a_2.a("", ""))
    }
    
    val cursor = helper.activity.contentResolver.query(
        queryUri,
        projection,
        selection.toString(),
        args.toTypedArray(),
        f4.a_2.a("", "")
    )
    
    cursor?.use {
        val nameIndex = it.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val pathIndex = it.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val dateIndex = it.getColumnIndexOrThrow(f4.a_2.a("", ""))
        val sizeIndex = it.getColumnIndexOrThrow(f4.a_2.a("", ""))
        
        while (it.moveToNext()) {
            val name = it.getString(nameIndex)
            val path = it.getString(pathIndex)
            val dateModified = it.getLong(dateIndex)
            val fileSize = it.getLong(sizeIndex)
            
            // 格式化文件大小
            val sizeText = Formatter.formatShortFileSize(helper.activity, fileSize).trimIndent()
            
            // 确保不是目录
            val file = File(path)
            if (!file.isDirectory) {
                documents.add(WeiXinCleanHelper.DocumentItem(name, path, dateModified, sizeText, fileSize))
            }
        }
    }
    
    // 过滤掉大小文本为指定值的文件
    return documents.filter { it.sizeText != f4.a_2.a("", "") }
        .sortedWith(
            DocumentComparator()
        )
}
