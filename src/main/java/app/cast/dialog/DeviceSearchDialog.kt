/*
 * Shows a bottom-anchored dialog that lists UPnP devices found on Wi-Fi and casts the given media
 * file to the device the user taps. onCreate builds the views, then acquires a multicast lock and
 * binds three services, but only when Wi-Fi is connected. Once the Cling service connects, a
 * registry listener posts added and removed devices onto the UI thread, where the `devices` list
 * and the adapter are updated together. A tap stops current playback, hands the device to
 * DlnaPlayer and UpnpDeviceManager, then dispatches on the media type and dismisses. Detaching
 * from the window unbinds the services, releases the lock and removes the listener.
 */
package app.cast.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.notes.NetworkUtils
import app.result.ApiResponse
import app.result.DlnaPlayer
import app.result.PlayControlListener
import app.upnp.UpnpDeviceManager
import com.dorlarex.libui.utils.GenericAdapterV2
import com.dorlarex.touping.R
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.AuditSearchDeviceDialogBinding
import com.dorlarex.touping.databinding.ItemDeviceBinding
import com.dorlarex.touping.service.ClingUpnpService
import com.dorlarex.touping.service.HttpServerService
import com.dorlarex.touping.service.SystemService
import devices.DeviceWrapper
import subscriptions.DeviceEventListener
import KeyHolder.StringDecoder

/**
 * The context should be an Activity, because device events are applied only through
 * Activity.runOnUiThread; with any other Context they are silently dropped.
 */
class DeviceSearchDialog(
    context: Context,
    private val mediaFile: MediaFile,
) : Dialog(context) {

    /**
     * Must stay in the same order as the adapter's items, since item clicks index into this list
     * by adapter position.
     */
    private val devices = mutableListOf<DeviceWrapper>()
    private lateinit var adapter: GenericAdapterV2<DeviceWrapper, ItemDeviceBinding>
    private val deviceController: DlnaPlayer = DlnaPlayer(context)

    /**
     * Set only when Wi-Fi was connected during onCreate; released and cleared on detach.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    private var mHttpServerService: HttpServerService? = null
    private lateinit var binding: AuditSearchDeviceDialogBinding

    /**
     * Registry events can arrive off the main thread, so each one hops to the UI thread before
     * touching the list or views; null devices are ignored.
     */
    private val deviceCallback = object : DeviceEventListener() {
        override fun publishDeviceAdded(device: upnp.Device<*, *, *>?) {
            device ?: return
            (context as? Activity)?.runOnUiThread { addDevice(device, this@DeviceSearchDialog) }
        }

        override fun publishDeviceRemoved(device: upnp.Device<*, *, *>?) {
            device ?: return
            (context as? Activity)?.runOnUiThread { removeDevice(device, this@DeviceSearchDialog) }
        }

        private fun addDevice(device: upnp.Device<*, *, *>, dialog: DeviceSearchDialog) {
            // A new wrapper is built per event, so duplicate detection and removal depend on
            // DeviceWrapper equality rather than identity.
            val wrapper = DeviceWrapper(device)
            if (!dialog.devices.contains(wrapper)) {
                dialog.devices.add(wrapper)
                // The list and the adapter are appended in the same order, which keeps positions
                // aligned for the click handler.
                dialog.adapter.insertItemAtEnd(wrapper)
                dialog.adapter.notifyDataSetChanged()
                dialog.updateEmptyState()
            }
        }

        private fun removeDevice(device: upnp.Device<*, *, *>, dialog: DeviceSearchDialog) {
            val wrapper = DeviceWrapper(device)
            // A device that was never added gives index -1 and is ignored.
            val index = dialog.devices.indexOf(wrapper)
            if (index >= 0) {
                dialog.devices.removeAt(index)
                dialog.adapter.removeItem(wrapper)
                dialog.adapter.notifyDataSetChanged()
                dialog.updateEmptyState()
            }
        }
    }

    private val clingConnection = object : ServiceConnection {
        // The listener is registered only after the service is bound, so no devices appear before
        // this callback runs.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            (service as binder.ClingBinder).let {
                UpnpDeviceManager.getInstance().apply {
                    upnpService = it.get()
                    registry.addListener(deviceCallback)
                    stopSearch()
                }
            }
        }

        // Only the service reference is cleared; the listener stays registered until the dialog
        // detaches.
        override fun onServiceDisconnected(className: ComponentName) {
            UpnpDeviceManager.getInstance().upnpService = null
        }
    }

    private val systemConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            (service as SystemService.LocalBinder).let {
                UpnpDeviceManager.getInstance().systemService = it.service
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            UpnpDeviceManager.getInstance().systemService = null
        }
    }

    private val httpConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Keeps the HTTP server service reference for as long as the binding is alive.
            mHttpServerService = (service as HttpServerService.LocalBinder).service
        }

        override fun onServiceDisconnected(className: ComponentName) {
            mHttpServerService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditSearchDeviceDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindow()
        setCanceledOnTouchOutside(false)

        // setupViews runs before setupNetwork so the lateinit adapter exists before any bound
        // service can deliver a device event to addDevice.
        setupViews()
        setupNetwork()
        // Despite the name, this only installs the playback callback that toasts results.
        startSearch()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.apply {
            // unbindService throws IllegalArgumentException for a connection that was never bound,
            // which happens when Wi-Fi was off at creation; the exception is swallowed.
            try {
                unbindService(clingConnection)
                unbindService(systemConnection)
                unbindService(httpConnection)
            } catch (_: IllegalArgumentException) {
            }
        }

        multicastLock?.apply {
            // The lock is released only if still held, which avoids an exception from releasing an
            // unheld lock.
            if (isHeld) {
                release()
            }
        }
        multicastLock = null

        try {
            UpnpDeviceManager.getInstance().registry.removeListener(deviceCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configureWindow() {
        // Anchors the dialog to the bottom at full width with a fixed height, and uses a
        // transparent window background so only the layout's own background shows.
        window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = context.resources.getDimensionPixelSize(com.dorlarex.libui.R.dimen.dp_300)
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupViews() {
        // The click callback receives the bound position and looks the device up in `devices`.
        adapter = createAdapter { position ->
            selectDevice(devices[position])
        }

        binding.run {
            ivClose.setOnClickListener(::onCloseClicked)
            rvDevices.itemAnimator = null
            rvDevices.adapter = adapter
        }

        // Starts the 5-second timer that switches to the empty state if nothing was found.
        scheduleHideDevices()
    }

    private fun createAdapter(onItemClick: (Int) -> Unit) =
        GenericAdapterV2<DeviceWrapper, ItemDeviceBinding>(
            { device, position ->
                run {
                    tvDeviceName.text = device.device.details.friendlyName
                    // The position is captured at bind time; notifyDataSetChanged after every add
                    // or remove rebinds all rows, so the captured positions stay current.
                    root.setOnClickListener { onItemClick(position) }
                    root.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                StringDecoder.decode("", "")
                            )
                        )
                    )
                }
            },
            ItemDeviceBinding::class
        )

    /**
     * updateEmptyState makes the list visible again when devices exist. For example, with two
     * devices found the list stays visible after 5 s; with none, the report layout is shown
     * instead.
     */
    private fun hideDevices() {
        binding.rvDevices.visibility = View.GONE
        updateEmptyState()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Playback on the previous device is stopped first, then the new device is stored in both the
     * controller and the shared manager before casting.
     */
    private fun selectDevice(device: DeviceWrapper) {
        // Всегда останавливаем предыдущее воспроизведение перед выбором нового устройства
        deviceController.stop()
        deviceController.setDevice(device)
        UpnpDeviceManager.getInstance().pushToDevice(device)
        startCasting()
    }
    private fun startCasting() {
        // Получаем текущее устройство из контроллера
        val currentDevice = deviceController.getDevice() ?: return

        // Распределение по типам медиа
        when (mediaFile.type) {
            // Each branch passes an empty string when the path is null; an unmatched type only
            // shows a toast.
            StringDecoder.decode("", "") ->
                deviceController.setDeviceAndPlay(currentDevice, mediaFile.path.orEmpty())

            StringDecoder.decode("", "") ->
                deviceController.setDeviceAndLoad(currentDevice, mediaFile.path.orEmpty())

            StringDecoder.decode("", "") ->
                deviceController.setDeviceAndLoadAlt(currentDevice, mediaFile.path.orEmpty())

            else ->
                Toast.makeText(
                    context,
                    StringDecoder.decode("", ""),
                    Toast.LENGTH_SHORT
                ).show()
        }

        // The dialog is dismissed after every branch, including the unsupported-type toast.
        dismiss()
    }

    private fun startSearch() {
        // Success and error responses are both shown as short toasts of their message.
        deviceController.setCallback(object : PlayControlListener {
            override fun onSuccess(response: ApiResponse) {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }

            override fun onError(response: ApiResponse) {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun scheduleHideDevices() {
        // Posted on the root view, so it runs on the UI thread after 5000 ms.
        binding.root.postDelayed({
            hideDevices()
        }, 5000L)
    }

    private fun setupNetwork() {

        // Without Wi-Fi, no lock is taken and no services are bound, so no devices arrive and the
        // empty state appears after the timer fires.
        if (NetworkUtils.isWifiConnected(context)) {
            multicastLock = NetworkUtils.acquireMulticastLock(context)
            bindServices()
        }
    }

    private fun bindServices() {
        context.apply {
            // BIND_AUTO_CREATE creates each service if it is not already running.
            bindService(Intent(context, ClingUpnpService::class.java), clingConnection, Context.BIND_AUTO_CREATE)
            bindService(Intent(context, SystemService::class.java), systemConnection, Context.BIND_AUTO_CREATE)
            bindService(Intent(context, HttpServerService::class.java), httpConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun updateEmptyState() {
        // Exactly one of the list and the report layout is visible, depending on whether any
        // device is known.
        val hasDevices = devices.isNotEmpty()
        binding.run {
            rvDevices.visibility = if (hasDevices) View.VISIBLE else View.GONE
            reportLayout.visibility = if (!hasDevices) View.VISIBLE else View.GONE
            // The report text and icon are reset on every call, even while the report layout is
            // hidden.
            tvReport.text =
                StringDecoder.decode("", "")

            tvReport.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.audit_dialog_no_device_connect_ic,
                0,
                0
            )
        }
    }

}
