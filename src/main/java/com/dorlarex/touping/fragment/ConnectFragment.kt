/*
 * Shows a Wi-Fi state text and a button that opens SearchDevicesActivity, with both depending on
 * whether one runtime permission is granted. The text is set once in init and then refreshed by a
 * Wi-Fi network callback. That callback is registered in onResume and unregistered in onPause,
 * with onDestroy as a fallback. When the permission is missing, an AppOpsPermissionDialog leads to
 * applyLocationPermission, which fires the launcher set up in init. The launcher's result
 * refreshes the text on grant or counts the denial. checkWifiCallback relies on networkRequest and
 * connectivityManager having been assigned in init.
 */
package com.dorlarex.touping.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PreferenceStore
import com.dorlarex.libui.utils.WifiHelper
import com.dorlarex.touping.activity.SearchDevicesActivity
import com.dorlarex.touping.databinding.FragmentHomeConnectBinding
import codec.StringDecoder
import dialog.AppOpsPermissionDialog
import dialog.DescriptionDialog

@Route(path = "/liuliang/fragment/connectfragment")
class ConnectFragment : AppBaseFragment<FragmentHomeConnectBinding>() {
    /** Wi-Fi 网络可用/丢失的监听回调 */
    private var callback: NetworkCallback? = null
    /**
     * Limits the callback to networks with Wi-Fi transport, so onAvailable and onLost fire only
     * for Wi-Fi networks.
     */
    private lateinit var networkRequest: NetworkRequest
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var locationManager: LocationManager
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var descriptionDialog: DescriptionDialog

    /**
     * Replaced by a fresh instance each time a permission dialog is shown, so only the most
     * recently shown dialog is referenced.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * Counts denials in the launcher result for this fragment instance and is never reset, not
     * even after a later grant.
     */
    private var permissionsFrequency: Int = 0

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeConnectBinding {
        return FragmentHomeConnectBinding.inflate(inflater)
    }

    override fun init() {
        // 初始化定位服务
        locationManager = requireContext().getSystemService(StringDecoder.decode("", "")) as LocationManager
        
        // 初始化权限请求说明Dialog
        descriptionDialog = DescriptionDialog(
            requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        
        // The launcher is lateinit, so it is registered here before any click path can reach
        // applyLocationPermission and call launch on it.
        setUpPermissionLauncher()
        // Fills the text immediately, since the network callback only fires once it is registered
        // in onResume.
        handleWifiText()

        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        // Taken from the application context, so the registered callback does not hold on to the
        // activity.
        connectivityManager =
            requireActivity().applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager

        binding?.apply {
            goScanDevices.setOnClickListener {
                // Scanning is reachable only with the permission granted; otherwise the
                // explanation dialog is shown instead of navigating.
                if (checkGpsPermission()) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            SearchDevicesActivity::class.java
                        )
                    )
                } else {
                    initAppOpsPermissionDialog()
                }
            }
        }
    }

    private fun checkGpsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun checkWifiCallback() {
        // A new callback object is created on every resume; unregistering in onPause and nulling
        // the field keeps at most one registered at a time.
        callback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks are not delivered on the main thread, which is why
                // handleWifiText posts its view updates through runOnUiThread.
                handleWifiText()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                handleWifiText()
            }
        }
        connectivityManager.registerNetworkCallback(networkRequest, callback!!)
    }

    /**
     * 处理连接WIFI区域的文本
     */
    private fun handleWifiText() {
        if (checkGpsPermission()) {
            requireActivity().runOnUiThread {
                // The "connected" text needs both checks to be true: an associated network and
                // Wi-Fi enabled.
                val connected = WifiHelper.getInstance(requireContext()).hasNetworkAssociation()
                val wifiOpen = WifiHelper.getInstance(requireContext()).isWifiEnabled2()
                binding?.tvWifiState?.text = if (connected && wifiOpen) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
            }
        } else {
            requireActivity().runOnUiThread {
                // The click listener is attached only in the denied branch, turning the state text
                // itself into an entry point to the permission dialog.
                binding?.tvWifiState?.apply {
                    text = StringDecoder.decode("", "")
                    setOnClickListener {
                        appOpsPermissionDialog = AppOpsPermissionDialog(
                            requireContext(),
                        ) {
                            applyLocationPermission()
                        }.apply {
                            show()
                        }
                    }
                }
            }
        }
    }

    private fun initAppOpsPermissionDialog() {
        appOpsPermissionDialog = AppOpsPermissionDialog(
            requireContext(),
        ) {
            applyLocationPermission()
        }.apply {
            show()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        callback?.let {
            // Guards against init never having run, where touching the lateinit manager would
            // throw.
            if (::connectivityManager.isInitialized) {
                connectivityManager.unregisterNetworkCallback(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        callback?.let {
            if (::connectivityManager.isInitialized) {
                connectivityManager.unregisterNetworkCallback(it)
                // 已注销，避免 onDestroy 中重复注销
                callback = null
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registration repeats on every resume, pairing with the unregistration in onPause.
        checkWifiCallback()
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                descriptionDialog.dismiss()
                if (isGranted) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    handleWifiText()
                } else {
                    // The count is written to PreferenceStore only when it equals exactly 2. For
                    // example, the first denial gives 1 and stores nothing, the second gives 2 and
                    // stores it, and the third gives 3 and stores nothing.
                    permissionsFrequency++
                    if (permissionsFrequency == 2) {
                        PreferenceStore.putValue(
                            requireContext(),
                            StringDecoder.decode("", ""), permissionsFrequency
                        )
                    }
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }
    }

    private fun applyLocationPermission() {
        // Re-checks the permission so that the system prompt and explanation dialog only appear
        // when it is still missing.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(StringDecoder.decode("", ""))
            descriptionDialog.show()
        } else {
            // When the permission is already held, a toast is shown instead of the prompt.
            Toast.makeText(
                requireContext(),
                StringDecoder.decode("", ""),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
