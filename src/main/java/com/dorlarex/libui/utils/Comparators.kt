/*
 * Each comparator sorts in descending order by comparing its arguments swapped: daily summaries by
 * date, documents by dateModified and media items by date, so the newest comes first.
 */
package com.dorlarex.libui.utils

/** 每日账单：新的日期在前 */
class DayGroupComparator : Comparator<DailySummary> {
    override fun compare(a: DailySummary, b: DailySummary): Int = b.date.compareTo(a.date)
}

/** 文档：最近修改的在前 */
class DocumentComparator : Comparator<WeiXinCleanHelper.DocumentItem> {
    override fun compare(a: WeiXinCleanHelper.DocumentItem, b: WeiXinCleanHelper.DocumentItem): Int =
        b.dateModified.compareTo(a.dateModified)
}

/** 图片与视频：最新的在前 */
class MediaComparator : Comparator<DeepCleanHelper.MediaItem> {
    override fun compare(a: DeepCleanHelper.MediaItem, b: DeepCleanHelper.MediaItem): Int = b.date.compareTo(a.date)
}
