/*
 * Lists the device's images, videos or audio files in a RecyclerView, depending on which radio
 * button is checked, and gates that list behind storage access. The shared field selectedType
 * drives everything downstream: getProjection picks the columns, getMediaFiles builds item URIs
 * and MIME values, and loadData hands the result to MediaAdapter. Where
 * WeiXinCleanHelper.needsManageStorage() holds, access means all-files access, granted through a
 * guide dialog that opens a system settings page. Otherwise two runtime permissions are requested
 * through permissionLauncher, with denials counted and capped at two. checkPermission runs on
 * every resume and radio change, so returning from settings re-evaluates access and reloads the
 * list.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.libui.utils.PermissionHelper
import com.dorlarex.libui.utils.PreferenceStore
import com.dorlarex.touping.R
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentHomeToolBinding

import f4.StringDecoder

import java.util.ArrayList

import dialog.AppOpsPermissionDialog

/**
 * The ARouter route lets other modules obtain this fragment by that path string rather than by
 * class reference.
 */
@Route(path = "/liuliang/fragment/toolfragment")
class ToolFragment : AppBaseFragment<FragmentHomeToolBinding>() {

    /**
     * Kept as a field so checkPermissionAndRequest can see whether a dialog is already showing and
     * not stack a second one.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    /**
     * Assigned only in setUpPermissionLauncher; calling launch before init has run throws
     * UninitializedPropertyAccessException, since the property is lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>> // 权限申请对象
    /**
     * Counts denials for this fragment instance only and starts at 0 for each new instance;
     * requestReadWritePermission stops asking once it reaches 2.
     */
    private var permissionsFrequency = 0 // 申请读写权限次数
    /**
     * Holds one of the three MediaStore collection URIs, images by default; every when on it
     * treats any value other than images or video as audio.
     */
    private var selectedType: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * 申请读写权限
     */
    private fun applyReadPermission() {
        // Launches the request only when both permissions are still requestable; otherwise it
        // shows a toast, and it does nothing at all when checkPermissions returns false.
        if (PermissionHelper.checkPermissions(requireContext(),
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        ) {
            if (PermissionHelper.isPermissionRequestable(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                && PermissionHelper.isPermissionRequestable(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            ) {
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
            } else {
                Toast.makeText(
                    activity,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Decides whether storage access is present, shows the no-permission state, and loads the list
     * when access is there.
     */
    private fun checkPermission() {
        var had =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                StringDecoder.decode(
                    "",
                    ""
                )
            ) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    ) ==
                    PackageManager.PERMISSION_GRANTED
        // On API 30 and above the runtime-permission result is replaced, not combined: only
        // all-files access counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            had = Environment.isExternalStorageManager()
        }
        // If the view is already gone the binding is null and the UI update is skipped, though
        // loadData is still reached below.
        binding?.apply {
            reportLayout.visibility = if (had) View.GONE else View.VISIBLE
            tvReport.text = StringDecoder.decode(
                "",
                ""
            )
            tvReport.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.audit_page_2_no_perm,
                0,
                0
            )
            // Tapping the no-permission banner starts the request flow; loadData later installs
            // the same listener on this layout.
            reportLayout.setOnClickListener { this@ToolFragment.checkPermissionAndRequest() }
        }

        if (had) {
            loadData()
        }
    }



    /**
     * Chooses between the all-files-access path and the runtime-permission path.
     */
    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.needsManageStorage()) {
            // Returns early so repeated taps while the guide dialog is up do nothing.
            if (appOpsPermissionDialog?.isShowing == true) {
                return
            }
            //已授权，开始加载数据
            if (Environment.isExternalStorageManager()) {
                loadData()
            } else {
                //未授权，展示引导弹窗
                appOpsPermissionDialog = AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    onDone = {
                        manageAll()
                    })
                // Confirming the dialog calls manageAll; the outcome is picked up in onResume
                // through checkPermission, not through a result callback.
                appOpsPermissionDialog?.show()
            }
        } else {
            requestReadWritePermission()
        }
    }




    private fun getMediaFiles(uri: Uri): MutableList<MediaFile> {
        val mediaFiles = ArrayList<MediaFile>()

        val projection = getProjection()

        val cursor: Cursor? =
            requireContext().contentResolver.query(uri, projection, null, null, null)
        // A null cursor gives an empty list, which loadData shows as the empty state.
        cursor?.let {
            while (it.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // missing from the result.
                val idColumn = it.getLong(it.getColumnIndexOrThrow(projection[0]))
                val nameColumn = it.getString(it.getColumnIndexOrThrow(projection[1]))
                val sizeColumn = it.getLong(it.getColumnIndexOrThrow(projection[2]))

                val contentUri = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idColumn)
                    }
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idColumn)
                    }
                    else -> {
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, idColumn)
                    }
                }

                // For images and video this produces the same URI string as contentUri; audio
                // items get a null thumbnail.
                val thumbnailPath: Uri? = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idColumn.toString())
                    }
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idColumn.toString())
                    }
                    else -> null
                }
                val mimeType = when (selectedType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> StringDecoder.decode(
                        "",
                        ""
                    )
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> StringDecoder.decode(
                        "",
                        ""
                    )
                    else -> StringDecoder.decode(
                        "",
                        ""
                    )
                }

                // The duration column name is decoded here separately from getProjection; if it is
                // not among the current projection's columns, getColumnIndexOrThrow throws. Items
                // of every other MIME value get 0.
                val durationColumn = if (mimeType == StringDecoder.decode(
                        "",
                        ""
                    )
                ) {
                    it.getLong(it.getColumnIndexOrThrow(StringDecoder.decode(
                        "",
                        ""
                    )))
                } else {
                    0L
                }
                val mediaFile =
                    MediaFile(contentUri.toString(), thumbnailPath?.toString(), nameColumn, sizeColumn, durationColumn, mimeType)
                mediaFiles.add(mediaFile)
            }
            // The cursor is closed only after the whole loop has run.
            it.close()
        }

        return mediaFiles
    }

    /**
     * Column order matters, because getMediaFiles reads positions 0, 1 and 2 as id, name and size.
     * Images and audio get three columns; video gets a fourth.
     */
    private fun getProjection(): Array<String> {
        return when (selectedType) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                arrayOf(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")
                )
            }
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                arrayOf(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            else -> {
                arrayOf(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")
                )
            }
        }
    }

    /**
     * The query runs synchronously on the calling thread, and a new adapter replaces the old one
     * on each call.
     */
    private fun loadData() {
        val mediaFiles = getMediaFiles(selectedType)


        val adapter = MediaAdapter(requireActivity(), mediaFiles, false)


        binding?.apply {
            rvFiles.adapter = adapter
            // An empty result hides the list and reuses the report banner with the no-items icon.
            rvFiles.visibility = if (mediaFiles.isEmpty()) View.GONE else View.VISIBLE
            reportLayout.visibility = if (mediaFiles.isEmpty()) View.VISIBLE else View.GONE
            tvReport.text = StringDecoder.decode(
                "",
                ""
            )
            tvReport.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.audit_page_2_no_items,
                0,
                0
            )
            reportLayout.setOnClickListener { this@ToolFragment.checkPermissionAndRequest() }
        }
    }


    /**
     * 为本应用包名启动系统页面，无法处理时给出提示
     */
    @RequiresApi(30)
    private fun manageAll() {
        // Builds an intent with the decoded action and a URI naming this app's package.
        // resolveActivity guards against ActivityNotFoundException; if nothing handles the intent,
        // a toast is shown instead.
        val intent = Intent(StringDecoder.decode(
            "",
            ""
        ))
        val uri: Uri = Uri.fromParts(
            StringDecoder.decode(
                "",
                ""
            ), requireActivity().packageName, null
        )
        intent.data = uri
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                StringDecoder.decode(
                    "",
                    ""
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    }





    /**
     * Loads data if both permissions are already granted, and then, in either case, goes on to
     * check the denial count.
     */
    private fun requestReadWritePermission() {
        // 先判断是否已經获取改权限
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode(
                    "",
                    ""
                )
            ) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode(
                    "",
                    ""
                )
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            loadData()
        }

        val permissionNum = PreferenceStore.getInt(requireContext(), StringDecoder.decode(
            "",
            ""
        ))
        // Either counter reaching 2 stops further requests. For example, after two denials in this
        // session permissionsFrequency is 2, so a third tap shows the toast instead of launching.
        when {

            // 申请权限次数是否已达2次
            permissionsFrequency >= 2 || permissionNum >= 2 -> {
                // 将权限申请的次数持久化储存
                PreferenceStore.putValue(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    permissionNum
                )
                Toast.makeText(
                    activity,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> { // 申请权限
                applyReadPermission()
            }
        }
    }



    /**
     * Each radio change switches the collection and re-runs checkPermission, which reloads the
     * list when access exists.
     */
    @SuppressLint("")
    override fun init() {
        binding?.apply {
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                selectedType = when (checkedId) {
                    R.id.rb_pics -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    R.id.rb_video -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                checkPermission()
            }
        }
        // registerForActivityResult must run before the fragment is STARTED, so the launcher is
        // registered here during setup.
        setUpPermissionLauncher()

    }

    /**
     * Re-checking here reflects access granted in system settings once the user returns.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeToolBinding {
        // The binding is inflated without a parent, so no parent layout params are applied to the
        // root view.
        return FragmentHomeToolBinding.inflate(inflater)
    }


    /**
     * Registers the callback for the two-permission request. Full grant hides the text and loads
     * data. Any denial increments permissionsFrequency and persists it only when it equals exactly
     * 2: the first denial stores nothing, the second stores 2, and later ones store nothing more.
     */
    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                // 处理权限请求结果
                if (permissions.all { it.value == true }) {
                    // 所有权限都已经被授予
                    Log.d(StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    ))
                    // Only the text view is hidden here; loadData then sets reportLayout's
                    // visibility from the result.
                    binding?.tvReport?.visibility = View.GONE
                    loadData()
                } else {
                    // 有至少一个权限被拒绝
                    permissionsFrequency += 1
                    // Kotlin's all returns true for an empty map, so an empty result map goes
                    // through the grant branch above.
                    if (permissionsFrequency == 2) {
                        // 将权限申请的次数持久化储存
                        PreferenceStore.putValue(
                            requireContext(),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            permissionsFrequency
                        )
                    }
                    Log.d(
                        StringDecoder.decode(
                            "",
                            ""
                        ), StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
            }

    }
}
