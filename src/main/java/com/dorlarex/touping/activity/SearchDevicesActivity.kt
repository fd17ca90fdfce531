/*
 * Lets the user pick a media renderer on the local network and sends it the MediaFile that came
 * with the launching intent. init reads that file, sets up the device list and a spinning search
 * view, binds three services and registers a play callback. When the UPnP service connects, it is
 * handed to the UpnpDeviceManager singleton and the registry listener is attached. That listener's
 * add and remove events update deviceList and the adapter together on the UI thread. onResume
 * rebuilds the list from the registry, onStart and onStop hold a multicast lock while visible, and
 * a tapped row retargets the player and acts on the file's type.
 */
package com.dorlarex.touping.activity

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.notes.NetworkUtils
import app.result.ApiResponse
import app.result.DlnaPlayer
import app.result.PlayControlListener
import app.upnp.UpnpDeviceManager

import binder.ClingBinder

import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.GenericAdapterV2
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.ActivitySearchDevicesBinding
import com.dorlarex.touping.databinding.ItemDeviceBinding
import com.dorlarex.touping.service.ClingUpnpService
import com.dorlarex.touping.service.HttpServerService
import com.dorlarex.touping.service.SystemService
import com.gyf.immersionbar.ImmersionBar

import devices.DeviceWrapper

import upnp.Device

import registry.DeviceCallback

import strings.KeyHolder

import subscriptions.DeviceEventListener

/**
 * Serves as its own pull-to-refresh listener, so a swipe on srlRefresh calls onRefresh.
 */
class SearchDevicesActivity : BaseActivity<ActivitySearchDevicesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Log tag used by init, onRefresh, onResume and onDestroy; the other log calls decode
         * their own tag.
         */
        private val TAG = KeyHolder.decode("", "")
    }
    /**
     * Assigned once in init from the intent; when null, a device tap only shows a toast and closes
     * the screen.
     */
    private var mediaFile: MediaFile? = null
    /**
     * Non-null only between onStart and onStop, and only if Wi-Fi was connected when onStart ran.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Must stay in step with the adapter's items, because the row click callback uses the adapter
     * position as an index into this list.
     */
    private val deviceList = mutableListOf<DeviceWrapper>()
    /**
     * Set by the HTTP server connection callbacks, non-null only while that service is connected.
     */
    private var httpServerService: HttpServerService? = null
    /**
     * Built while the activity object is created, before init runs, so it receives the activity
     * before any view exists.
     */
    private val clingPlayControl = DlnaPlayer(this)
    /**
     * The registry callbacks and onResume both use this adapter, so it has to be assigned in init
     * before they run.
     */
    private lateinit var deviceAdapter: GenericAdapterV2<DeviceWrapper, ItemDeviceBinding>
    private fun getDeviceAdapter(callback: (Int) -> Unit): GenericAdapterV2<DeviceWrapper, ItemDeviceBinding> {
        return GenericAdapterV2({ device: DeviceWrapper, position: Int ->
            tvDeviceName.setText(device.device.details.friendlyName)
            // The position is captured when the row is bound; each list change calls
            // notifyDataSetChanged, which rebinds every row and keeps these positions matching
            // deviceList.
            root.setOnClickListener { callback(position) }
        }, ItemDeviceBinding::class)
    }

    /**
     * Null devices are ignored; each event is moved onto the UI thread before deviceList or the
     * adapter is touched.
     */
    private val mBrowseRegistryListener: DeviceCallback = object : DeviceEventListener() {
        override fun publishDeviceAdded(device: Device<*, *, *>?) {
            device?.let { addDevice(it, this@SearchDevicesActivity) }
        }
        override fun publishDeviceRemoved(device: Device<*, *, *>?) {
            device?.let { removeDevice(it, this@SearchDevicesActivity) }
        }

        private fun addDevice(device: Device<*, *, *>, activity: SearchDevicesActivity) {
            activity.runOnUiThread {
                val wrapper = DeviceWrapper(device)
                // A fresh wrapper is made per event, so this duplicate check relies on
                // DeviceWrapper equality; it stops a device that is already listed, such as one
                // refilled by onResume, from being added twice.
                if (wrapper !in activity.deviceList) {
                    activity.deviceList.add(wrapper)
                    activity.deviceAdapter.insertItemAtEnd(wrapper)
                    // A full refresh follows the append; item animations are off, so rows redraw
                    // in place.
                    activity.deviceAdapter.notifyDataSetChanged()
                    println(KeyHolder.decode("", "") + wrapper.device.displayString)
                    activity.updateDeviceListVisibility()
                }
            }
        }

        private fun removeDevice(device: Device<*, *, *>, activity: SearchDevicesActivity) {
            activity.runOnUiThread {
                val wrapper = DeviceWrapper(device)
                // Finds the listed entry by equality with a new wrapper; a negative index means
                // the device was never shown, and nothing changes.
                val index = activity.deviceList.indexOf(wrapper)
                if (index >= 0) {
                    activity.deviceList.removeAt(index)
                    activity.deviceAdapter.removeItem(wrapper)
                    activity.deviceAdapter.notifyDataSetChanged()
                    println(KeyHolder.decode("", "") + wrapper.device.displayString)
                    activity.updateDeviceListVisibility()
                }
            }
        }
    }

    private val mUpnpServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            // The cast throws if the binder is not a ClingBinder.
            val upnpService = service as ClingBinder
            val manager = UpnpDeviceManager.getInstance() //单例模式发放
            // 获取 UPnP 服务
            manager.upnpService = upnpService.get()

            // 添加监听   (订阅源)
            val device1 = manager.registry
            // The listener is attached before the search call, so devices it reports reach the
            // list.
            device1.addListener(mBrowseRegistryListener)

            //搜索局域网设备
            manager.stopSearch()
            println(KeyHolder.decode("", ""))
        }

        // Clears the singleton's reference so later code does not use a disconnected service.
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            val manager: UpnpDeviceManager = UpnpDeviceManager.getInstance()
            manager.upnpService = null
            println(KeyHolder.decode("", ""))
        }
    }

    private val mSystemServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            val systemServiceImpl = service as SystemService.LocalBinder
            val manager = UpnpDeviceManager.getInstance()
            // Stored on the shared manager rather than in this activity, so any code using
            // UpnpDeviceManager can reach it.
            manager.systemService = systemServiceImpl.service
            println(KeyHolder.decode("", ""))
        }
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            val manager: UpnpDeviceManager = UpnpDeviceManager.getInstance()
            manager.systemService = null
            println(KeyHolder.decode("", ""))
        }
    }

    private val mHttpServerServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            val localBinder = service as HttpServerService.LocalBinder
            httpServerService = localBinder.service
            println(KeyHolder.decode("", ""))
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            httpServerService = null
            println(KeyHolder.decode("", ""))
        }
    }

    private fun bindHttpServerService(){
        val intent = Intent(this, HttpServerService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the connection callbacks fire later, so
        // the service field stays null until then.
        bindService(intent, mHttpServerServiceConnection, Context.BIND_AUTO_CREATE)
    }
    private fun bindSystemService() {
        val intent = Intent(this, SystemService::class.java)
        bindService(intent, mSystemServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun bindUpnpService() {
        val upnpServiceIntent = Intent(this, ClingUpnpService::class.java)
        bindService(upnpServiceIntent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE)
    }


    /**
     * Reads the device that onDeviceSelected just gave the player and returns silently if it has
     * none. A missing path is passed on as an empty string. An unknown type only shows a toast and
     * leaves the screen open.
     */
    private fun handleSuccess() {
        val wrapper = clingPlayControl.getDevice()
        if (wrapper == null) return
        val deviceName = wrapper.device.details.friendlyName
        val file = mediaFile
        if (file == null) {
            Toast.makeText(
                this,
                KeyHolder.decode("", "") + deviceName + KeyHolder.decode("", ""),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        // The branches compare against decoded keys in order, and the first match picks which
        // player call loads the file.
        when (file.type) {
            KeyHolder.decode("", "") -> {
                clingPlayControl.setDeviceAndLoad(wrapper, file.path.orEmpty())
                Toast.makeText(
                    this,
                    KeyHolder.decode("", "") + mediaFile?.path,
                    Toast.LENGTH_SHORT
                ).show()
            }
            KeyHolder.decode("", "") -> {
                clingPlayControl.setDeviceAndLoadAlt(wrapper, file.path.orEmpty())
                Toast.makeText(
                    this,
                    KeyHolder.decode("", "") + mediaFile?.path,
                    Toast.LENGTH_SHORT
                ).show()
            }
            KeyHolder.decode("", "") -> {
                clingPlayControl.setDeviceAndPlay(wrapper, file.path.orEmpty())
                Toast.makeText(
                    this,
                    KeyHolder.decode("", "") + mediaFile?.path,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> Toast.makeText(this, KeyHolder.decode("", ""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Order matters: mediaFile is read first, the adapter must exist before the binding uses it,
     * then the services are bound and the player callback is set.
     */
    override fun init() {
    // 根据 SDK 版本做适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+: 使用新的 API
            mediaFile = intent.getParcelableExtra(KeyHolder.decode("", ""), MediaFile::class.java)
        } else {
            // Android 12- 保持旧的调用方式
            @Suppress("DEPRECATION")
            mediaFile = intent.getParcelableExtra<MediaFile>(KeyHolder.decode("", ""))
        }

        Log.d(TAG, KeyHolder.decode("", "") + mediaFile)
        // 状态栏配置
        ImmersionBar.with(this).init()
        //设置回调函数
        deviceAdapter = getDeviceAdapter { position ->
            onDeviceSelected(deviceList[position])
        }
        binding.apply {
            // With the animator off, the full notifyDataSetChanged calls redraw rows without
            // change animations.
            rvDevices.itemAnimator = null
            rvDevices.adapter = deviceAdapter
            srlRefresh.setOnRefreshListener(this@SearchDevicesActivity)
            //返回
            backImg.setOnClickListener { finish() }
        }
        initAnimator()

        bindHttpServerService()//启动并绑定服务

        bindUpnpService()

        bindSystemService()

        // Both outcomes show the response message as a toast; errors are also logged.
        clingPlayControl.setCallback(
            object : PlayControlListener {
                override fun onSuccess(response: ApiResponse) {
                    Toast.makeText(this@SearchDevicesActivity,response.message,Toast.LENGTH_SHORT).show()
                }

                override fun onError(response: ApiResponse) {
                    // 记录信息
                    Log.e(KeyHolder.decode("", ""), KeyHolder.decode("", "") + response.message)

                    // 只显示理通知
                    Toast.makeText(this@SearchDevicesActivity,response.message,Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun initAnimator() {
        // 在已初始化binding的情况下创建动画
        val animator = ObjectAnimator.ofFloat(binding.container, KeyHolder.decode("", ""), 0f, -360f).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            // After 3000 ms of play time, which is the end of the first cycle, the instructions
            // appear; the listener then removes itself so this runs only once.
            addUpdateListener { animation ->
                if (animation.currentPlayTime >= 3000) {
                    binding.tvInstructions.visibility = View.VISIBLE
                    removeAllUpdateListeners()
                }
            }
            start()
        }

        // After 5 s the search view is hidden whatever was found, and updateDeviceListVisibility
        // picks the empty view or the list.
        binding.root.postDelayed({
            binding.searchDeviceLayout.visibility = View.GONE
            updateDeviceListVisibility()
        }, 5000)
    }

    override fun onDestroy() {
        // Each unbind has its own try block, so a connection that is not bound throws
        // IllegalArgumentException without skipping the later unbinds.
        super.onDestroy()
        // 解绑 UpnpService
        try {
            unbindService(mUpnpServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务可能已经解绑
        }
        // 解绑 SystemService
        try {
            unbindService(mSystemServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务可能已经解绑
        }
        // 解绑 httpService
        try {
            unbindService(mHttpServerServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务可能已经解绑
        }
        // 移除注册表监听
        try {
            // Uses a broad catch because reaching the registry here can fail after the service is
            // gone; the failure is only logged.
            val manager = UpnpDeviceManager.getInstance()
            val registry = manager.registry //获取监听容器
            registry.removeListener(mBrowseRegistryListener)
        } catch (e: Exception) {
            Log.e(TAG, KeyHolder.decode("", "") + e.message)
        }

    }

    /**
     * The spinner is stopped after a fixed 3 s, not when the search call returns; a search failure
     * is only logged.
     */
    override fun onRefresh() {
        binding.srlRefresh.isRefreshing = true
        try {
            val manager = UpnpDeviceManager.getInstance()
            manager.stopSearch()
            Log.d(TAG, KeyHolder.decode("", ""))
        } catch (e: Exception) {
            Log.e(TAG, KeyHolder.decode("", "") + e.message)
        }
        binding.root.postDelayed({
            binding.srlRefresh.isRefreshing = false
            // 刷新后更新设备列表的可见性
            updateDeviceListVisibility()
        }, 3000)
    }

    override fun onResume() {
        super.onResume()
        try {
            // 添加监听 (获取监听容器)
            val manager = UpnpDeviceManager.getInstance()
            try{
                // The inner catch handles a released registry; the outer one covers anything else
                // from the manager.
                val registry = manager.registry
                //每次可见都重置设备列表（已发现的设备不会再次通知，从注册表重新填入）
                deviceList.clear()
                deviceList.addAll(registry.devices.map { DeviceWrapper(it) })
                // The adapter is handed the same deviceList instance that was just refilled, so
                // both show the registry's current devices.
                deviceAdapter.setItems(deviceList)
                deviceAdapter.notifyDataSetChanged()
                // 重新添加监听
                registry.addListener(mBrowseRegistryListener)
                // Runs after the listener is added again, so devices reported from here on reach
                // the list.
                manager.stopSearch()
            } catch (e: IllegalStateException) {
                // 设备注册表已被释放，无法注册监听器
                Log.d(TAG, KeyHolder.decode("", ""))
            }
        } catch (e: Exception) {
            Log.e(TAG, KeyHolder.decode("", "") + e.message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Multicast packets on Wi-Fi are received only while a MulticastLock is held, so the lock
        // is taken only when Wi-Fi is connected.
        val networkUtils = NetworkUtils
        if (networkUtils.isWifiConnected(this)) {
            // 在onStart中初始化MulticastLock
            multicastLock = networkUtils.acquireMulticastLock(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // 在onStop中释放MulticastLock
        multicastLock?.let {
            // Releases only a lock that is held; the field is then cleared so the next onStart
            // decides again.
            if (it.isHeld) {
                it.release()
            }
        }
        multicastLock = null
    }

    override fun getVB(): ActivitySearchDevicesBinding = ActivitySearchDevicesBinding.inflate(layoutInflater)

    /**
     * Stops playback first, then sets the new target on both the player and the manager.
     * handleSuccess runs last because it reads the device back from the player.
     */
    private fun onDeviceSelected(device: DeviceWrapper) {
        clingPlayControl.stop() // 发送停止播放指令
        clingPlayControl.setDevice(device)
        UpnpDeviceManager.getInstance().pushToDevice(device)
        handleSuccess()
    }
    /**
     * 更新设备列表的可见性
     * 根据设备列表是否为空，控制 notDeviceLayout 和 deviceLayout 的显示状态
     * 如果设备列表为空则显示 notDeviceLayout，否则显示 deviceLayout
     */
    private fun updateDeviceListVisibility() {
        // This method always hides the search view and replaces the title, and addDevice calls it,
        // so a device found within the first 5 s ends the searching view early.
        val isEmpty = deviceList.isEmpty()
        binding.notDeviceLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.deviceLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.searchDeviceLayout.visibility = View.GONE
        binding.title.text = KeyHolder.decode("", "")
    }

}
