/*
 * Shows a home screen whose three casting buttons pass their index as a type to
 * FileScreenCastingActivity once storage access is in place, plus a button that opens
 * VideoPlayBackActivity. When WeiXinCleanHelper says all-files access is needed, the code checks
 * Environment.isExternalStorageManager and otherwise shows a dialog that leads to a system
 * settings screen. On other devices it checks two runtime permissions instead. Denials from the
 * multiple-permission launcher are counted in permissionsFrequency and saved to PreferenceStore at
 * the second one. The request path stops asking once that count or the stored value reaches 2.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PermissionHelper
import com.dorlarex.libui.utils.PreferenceStore
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.activity.FileScreenCastingActivity
import com.dorlarex.touping.activity.VideoPlayBackActivity
import com.dorlarex.touping.databinding.FragmentHomeAssistantBinding

import KeyHolder.StringDecoder

import dialog.AppOpsPermissionDialog

@Route(path = "/liuliang/fragment/assistantfragment")
class AssistantFragment : AppBaseFragment<FragmentHomeAssistantBinding>() {
    /**
     * Assigned in setUpPermissionLauncher from init; calling launch before then throws because the
     * lateinit property is still uninitialized.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Denial count for this fragment instance only; it starts again at 0 when the fragment is
     * recreated, while the value saved at 2 stays in PreferenceStore.
     */
    private var permissionsFrequency = 0
    /**
     * Holds the last dialog shown, so checkPermissionAndRequest can ignore a tap while that dialog
     * is still showing instead of stacking another.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * Acts only when PermissionHelper.checkPermissions returns true for both names. If both can
     * still be requested, the dialog's callback launches the system request for two permissions;
     * otherwise a long toast is shown.
     */
    private fun applyReadPermission() {
        if (PermissionHelper.checkPermissions(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ) {
            if (PermissionHelper.isPermissionRequestable(requireContext(), StringDecoder.decode("", "")) &&
                PermissionHelper.isPermissionRequestable(requireContext(), StringDecoder.decode("", ""))
            ) {
                AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ) {
                    permissionLauncher.launch(
                        arrayOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    )
                }.also {
                    it.show()
                    appOpsPermissionDialog = it
                }
            } else {
                Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * type is the tapped button's index from init and is forwarded unchanged to
     * FileScreenCastingActivity.start.
     */
    private fun checkPermissionAndRequest(type: Int) {
        if (WeiXinCleanHelper.needsManageStorage()) {
            if (appOpsPermissionDialog?.isShowing == true) return
            // With access already granted, the casting screen opens at once and no dialog is
            // built.
            if (Environment.isExternalStorageManager()) {
                FileScreenCastingActivity.start(requireActivity(), type)
                return
            }
            // Ask for all-files access before opening the casting screen
            AppOpsPermissionDialog(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ) { manageAll() }.also {
                it.show()
                appOpsPermissionDialog = it
            }
        } else {
            requestReadWritePermission(type)
        }
    }

    /**
     * Builds an intent from a decoded action with a URI made from a decoded scheme and this app's
     * package name. resolveActivity guards the case where no activity handles it, in which
     * startActivity would throw ActivityNotFoundException.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val intent = Intent(StringDecoder.decode("", ""))
        val uri = Uri.fromParts(StringDecoder.decode("", ""), requireActivity().packageName, null)
        intent.data = uri
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * When both permissions are granted the casting screen is started, and execution still
     * continues to the retry check below.
     */
    private fun requestReadWritePermission(type: Int) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            FileScreenCastingActivity.start(requireActivity(), type)
        }
        val appOpsAllowed = PreferenceStore.getInt(
            requireContext(),
            StringDecoder.decode("", "")
        )
        // Asking continues only while both values are below 2; for example, after two denials in
        // this session permissionsFrequency is 2, so the else branch runs and a toast is shown.
        if (permissionsFrequency < 2 && appOpsAllowed < 2) {
            applyReadPermission()
        } else {
            PreferenceStore.putValue(
                requireContext(),
                StringDecoder.decode("", ""),
                appOpsAllowed
            )
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called from init so the launcher is registered before the fragment starts, as the Activity
     * Result API requires. The callback counts a result as granted only if every returned entry is
     * true, and an empty result also passes.
     */
    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permission ->
            if (permission.values.all { it }) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else {
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    // Persisted once, on the second denial, because the check stops at 2.
                    PreferenceStore.putValue(
                        requireContext(),
                        StringDecoder.decode("", ""),
                        permissionsFrequency
                    )
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    @SuppressLint("")
    override fun init() {
        binding?.run {
            // List order sets the type: goVidCast gives 0, goPicCast 1, goMusicCast 2.
            listOf(goVidCast, goPicCast, goMusicCast).forEachIndexed { index, view ->
                view.setOnClickListener {
                    checkPermissionAndRequest(index)
                }
            }
            goVidPlayback.setOnClickListener { startActivity(Intent(requireContext(), VideoPlayBackActivity::class.java)) }
        }
        setUpPermissionLauncher()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeAssistantBinding {
        // Inflated without the container, so the parent's layout params are not applied at
        // inflation time.
        return FragmentHomeAssistantBinding.inflate(inflater)
    }
}
