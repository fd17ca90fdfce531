/*
 * Lists the media items of one kind from the device's shared MediaStore collections and shows them
 * in a list, or an empty-state layout when none are found. A caller launches the screen through
 * start with an index, and init uses that index to pick video, images or audio and the matching
 * title. loadData then runs getMediaFiles, which queries with the columns from getOpProjection and
 * wraps each row in a MediaFile. selectedType is the shared state behind all of this, so it must
 * be set before loadData runs, because both the projection and every per-row branch read it.
 */
package com.dorlarex.touping.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.ActivityFileScreenCastingBinding
import com.gyf.immersionbar.ImmersionBar
import decoder.PermissionConstants

class FileScreenCastingActivity : BaseActivity<ActivityFileScreenCastingBinding>() {
    /**
     * Starts as the images collection, but init replaces it before any query runs.
     */
    private var selectedType = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    companion object {
        @JvmField
        val INDEX = PermissionConstants.decode("", "")
        /**
         * The index follows the list order in init: 0 is video, 1 is images and 2 is audio.
         */
        public fun start(context: Activity, index: Int) {
            val intent = Intent(context, FileScreenCastingActivity::class.java)
            intent.putExtra(PermissionConstants.decode("", ""), index)
            context.startActivity(intent)
        }
    }


    @SuppressLint("CommitTransaction")
    override fun init() {
        ImmersionBar.with(this).init()
        val title = getOpTitle()
        // A launch without the extra falls back to 0, which means video; index 2, for example,
        // selects the audio collection.
        val index = intent.getIntExtra(INDEX, 0)
        val type = listOf(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        )[index]
        selectedType = type
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.title.setText(title)
        loadData()
    }

    /**
     * The query runs right away on the thread that calls it, here from init, and the result is
     * handed straight to a new adapter. An empty result hides the RecyclerView and shows
     * emptyLayout instead.
     */
    private fun loadData() {
        val files = getMediaFiles(selectedType)
        val adapter = MediaAdapter(this, files, true)
        binding.rvFiles.adapter = adapter
        binding.rvFiles.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getVB(): ActivityFileScreenCastingBinding {
        return ActivityFileScreenCastingBinding.inflate(layoutInflater);
    }

    /**
     * Uses the same extra and default as init, so a title position lines up with its collection; a
     * null intent gives an empty title.
     */
    private fun getOpTitle(): String {
        return if (intent == null) {
            ""
        } else listOf(PermissionConstants.decode("", ""), PermissionConstants.decode("", ""), PermissionConstants.decode("", ""))[intent.getIntExtra(INDEX, 0)]
    }

    /**
     * Column order matters: getMediaFiles reads entry 0 as a long id, entry 1 as a string and
     * entry 2 as a long. The video array carries a fourth entry that is read only for duration.
     * The branch works by Uri equality against the three collection constants.
     */
    private fun getOpProjection(): Array<String> {
        return when (selectedType) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                arrayOf(
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", "")
                )
            }

            MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                arrayOf(
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", "")
                )
            }

            else -> {
                arrayOf(
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", ""),
                    PermissionConstants.decode("", "")
                )
            }
        }

    }


    @SuppressLint("Recycle")
    private fun getMediaFiles(uri: Uri): List<MediaFile> {
        val files = mutableListOf<MediaFile>()
        val columns = getOpProjection()
        // With no selection or sort order, every row comes back in the provider's default order; a
        // null cursor leaves the list empty.
        val cursor = contentResolver.query(uri, columns, null, null, null)
        cursor?.let {
            while (it.moveToNext()) {
                // getColumnIndexOrThrow throws if a projected column is absent from the cursor.
                val id = it.getLong(it.getColumnIndexOrThrow(columns[0]))
                val data = it.getString(it.getColumnIndexOrThrow(columns[1]))
                val dateAdded = it.getLong(it.getColumnIndexOrThrow(columns[2]))
                // The item URI is the collection URI with the row id appended, so id 42 in the
                // video collection gives that collection's URI followed by /42.
                val itemUri: Uri = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }

                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }

                    else -> {
                        ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }
                }
                // Images and video build the same collection-plus-id form here; audio gets no
                // thumbnail.
                val thumbnailUri: Uri? = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id.toString()
                        )
                    }

                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id.toString()
                        )
                    }

                    else -> {
                        null
                    }
                }
                // Gives each file a type tag that depends only on which collection was queried.
                val type = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        PermissionConstants.decode("", "")
                    }

                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        PermissionConstants.decode("", "")
                    }

                    else -> {
                        PermissionConstants.decode("", "")
                    }
                }
                // Duration is read from the cursor only when the tag matches the one compared
                // here; every other type stores 0.
                val duration =
                    if (type == PermissionConstants.decode("", "")) it.getLong(it.getColumnIndexOrThrow(
                        PermissionConstants.decode("", "")
                    )) else 0L
                val file =
                    MediaFile(itemUri.toString(), thumbnailUri?.toString(), data, dateAdded, duration, type)
                files.add(file)
            }
            // The cursor is closed only after every row has been read.
            it.close()
        }
        return files
    }
}
