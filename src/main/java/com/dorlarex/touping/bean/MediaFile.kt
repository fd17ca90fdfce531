/*
 * A parcelable record of one local media file. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, or every later field is read from the wrong bytes.
 */
package com.dorlarex.touping.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地媒体文件：内容地址、缩略图、名称、大小、时长与 MIME 类型
 */
data class MediaFile(
    val path: String?,
    val thumbnail: String?,
    val name: String,
    val size: Long,
    val duration: Long,
    val type: String,
) : Parcelable {

    /**
     * A null name or type read back becomes an empty string, while path and thumbnail stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(thumbnail)
        dest.writeString(name)
        dest.writeLong(size)
        dest.writeLong(duration)
        dest.writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable needs to
     * rebuild objects.
     */
    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile = MediaFile(parcel)
        override fun newArray(size: Int): Array<MediaFile?> = arrayOfNulls(size)
    }
}
