/*
 * Builds the home screen, which shows a looping banner, a three-column grid of function entries, a
 * list of nearby Wi-Fi networks and ad slots. init wires everything once. It starts the banner,
 * fills both lists, subscribes to bus events, registers a scan receiver, shows a video ad after
 * three seconds and tries a feed ad after ten. showWifiList rebuilds the Wi-Fi list whenever
 * onResume finds the permissions granted, when a permission-granted or Wi-Fi-changed event
 * arrives, or when the fragment becomes visible. onDestroyView unregisters the receiver and
 * destroys the banner, and onStop pauses the banner.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.FeedAdManager
import app.ads.NativeAdRenderer
import app.ads.NewUserVideoAds
import app.phone.cleaner.adapter.HomeBannerAdapter
import app.phone.cleaner.adapter.HomeFuncAdapter
import app.phone.cleaner.adapter.WifiAdapter
import event.bus.core.rxbus.RxBus
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity
import app.phone.cleaner.ui.activity.base.BaseFragment
import cipher.StringCipher
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.youth.banner.indicator.RectangleIndicator
import com.zenberia.rmon.databinding.FragmentHomeBinding
import app.ui.animation.BannerDataFactory
import event.PermissionGrantedEvent
import event.WifiChangedEvent
import java.util.concurrent.TimeUnit
import model.WifiInfo2
import receiver.WifiScanReceiver
import app.support.DecorationUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult; it stays 0 unless reassigned, so both places must read this same
     * field.
     */
    private var WIFI_PERMISSION_REQUEST_CODE: Int = 0
    private lateinit var mWifiScanReceiver: WifiScanReceiver

    /**
     * Working buffer that showWifiList clears and refills on every call; the adapter gets the
     * deduplicated copy from distinctBy, not this list.
     */
    private val wifiList: MutableList<WifiInfo2> = ArrayList()

    /**
     * Holds the feed ad last taken by showNativeAd; setUserVisibleHint releases adContainer on
     * hide only when this is non-null.
     */
    private var ttFeedAd: TTFeedAd? = null


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeBinding {
        // Passing false keeps the inflated view detached from container here; the fragment adds it
        // to the hierarchy itself.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    override fun init() {

        initTopMargin()
        val bannerAdapter =
            HomeBannerAdapter(requireActivity(), BannerDataFactory.getBannerBeans())
        //初始化广告栏
        binding.banner.setAdapter(bannerAdapter);
        // The banner advances every 4000 ms; the lifecycle observer added below ties its looping
        // to this fragment's lifecycle.
        binding.banner.setLoopTime(4000);
        binding.banner.setIndicator(RectangleIndicator(requireActivity()));
        binding.banner.setIndicatorSelectedColor(Color.parseColor(StringCipher.decode("", "")));
        binding.banner.setIndicatorNormalColor(Color.parseColor(StringCipher.decode("", "")));
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.start();

        showFuncRecyclerView()
        showWifiList()

        initEvent()
        initWifiScanReceiver()

        binding.signalCheck.setOnClickListener {
            watchAd(SignalDetectionActivity::class.java)
        }
        binding.safeCen.setOnClickListener {
            watchAd(AntiRubbingNetActivity::class.java)
        }
        binding.appSetting.setOnClickListener {
            startActivity(
                Intent(
                    getMActivity(),
                    SettingActivity::class.java
                )
            )
        }

        // Starts loading a feed ad now so that showNativeAd, which runs ten seconds later, has one
        // to take.
        FeedAdManager.getInstance().loadAd(requireActivity());

        // After 3 seconds (toMillis gives 3000 ms) a video ad is requested; when it closes and the
        // host activity is not destroyed, exactly one more is requested with empty callbacks, so
        // the chain stops at two.
        binding.getRoot()
            .postDelayed({
                NewUserVideoAds.getInstance()
                    .showAd(getMActivity(), object : NewUserVideoAds.AdCallback {
                        override fun show() {

                        }

                        override fun fail() {
                        }

                        override fun close() {
                            val isDestroyed = getMActivity()?.isDestroyed
                            if (isDestroyed!!) return
                            NewUserVideoAds.getInstance().showAd(
                                getMActivity(),
                                object : NewUserVideoAds.AdCallback {
                                    override fun show() {
                                    }

                                    override fun fail() {
                                    }

                                    override fun close() {
                                    }
                                }
                            )
                        }
                    })
            }, TimeUnit.SECONDS.toMillis(3L))

        // Ten seconds (10000 ms) after init, tries to render the preloaded feed ad into
        // adContainer.
        binding.getRoot().postDelayed({
            showNativeAd()
        }, TimeUnit.SECONDS.toMillis(10))
    }

    private fun initTopMargin() {
        setTitleBarMarginTop(binding.appName)
        setTitleBarMarginTop(binding.appSetting)
    }

    private fun showNativeAd() {
        // When takeAd returns null nothing is rendered and ttFeedAd becomes null, so a later hide
        // skips releaseAd.
        ttFeedAd = FeedAdManager.getInstance().takeAd(getMActivity())
        ttFeedAd?.let {
            NativeAdRenderer.getInstance().renderExpressAd(
                FeedAdManager.getInstance().getCodeIdText(),
                getMActivity(),
                binding.adContainer,
                it
            )
        }
    }


    /**
     * Opens clazz behind a video ad: the activity starts both when the ad closes and when it
     * fails, so the user reaches the screen either way; show does nothing.
     */
    private fun watchAd(clazz: Class<*>) {
        NewUserVideoAds.getInstance()
            .showAd(getActivity(), object : NewUserVideoAds.AdCallback {
                override fun close() {
                    startActivity(Intent(getActivity(), clazz))
                }

                override fun show() {

                }

                override fun fail() {
                    startActivity(Intent(getActivity(), clazz))
                }
            })

    }

    /**
     * The receiver is registered on the host activity, not the fragment, so onDestroyView must
     * unregister it from that same activity.
     */
    private fun initWifiScanReceiver() {
        mWifiScanReceiver = WifiScanReceiver()
        val intentFilter = IntentFilter(StringCipher.decode("", ""))
        val activity: Activity? = getMActivity()
        if (activity != null) {
            activity.registerReceiver(mWifiScanReceiver, intentFilter)
        }
    }

    /**
     * Both subscriptions are tied to the activity and only rebuild the Wi-Fi list;
     * PermissionGrantedEvent is posted from onRequestPermissionsResult below.
     */
    private fun initEvent() {
        RxBus.getDefault()
            .subscribe(requireActivity(), PermissionGrantedEvent::class.java) {
                showWifiList()
            }
        RxBus.getDefault().subscribe(requireActivity(), WifiChangedEvent::class.java) {
            showWifiList()
        }
    }

    /**
     * Runs once from init, so the grid spacing decoration (30f) is added only once; three columns,
     * vertical scrolling.
     */
    private fun showFuncRecyclerView() {
        binding.fucRecyclerView.adapter =
            HomeFuncAdapter(requireActivity(), BannerDataFactory.getFuncBeans())
        binding.fucRecyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        binding.fucRecyclerView.addItemDecoration(
            DecorationUtils.createGridDecoration(
                requireActivity(),
                30f
            )
        )
    }

    /**
     * Reads the connected SSID and trims one character from each end when it is longer than two
     * characters and starts and ends with the decoded markers, e.g. a 6-character value keeps its
     * 4 middle characters.
     */
    @SuppressLint("MissingPermission")
    private fun showWifiList() {
        val wifiManager =
            activity?.applicationContext?.getSystemService(StringCipher.decode("", "")) as WifiManager
        var connectedSSID = wifiManager.connectionInfo.ssid
        if (connectedSSID.length > 2 && connectedSSID.startsWith(StringCipher.decode("", "")) && connectedSSID.endsWith(StringCipher.decode("", ""))) {
            connectedSSID = connectedSSID.substring(1, connectedSSID.length - 1)
        }
        wifiList.clear()

        // Each scan result with an empty SSID is skipped, and so is each result whose capabilities
        // text without its first and last character equals the decoded value.
        val accessPoints = wifiManager.scanResults
        for (accessPoint: ScanResult in accessPoints) {
            if (TextUtils.isEmpty(accessPoint.SSID)) {
                continue
            }
            if (TextUtils.equals(StringCipher.decode("", ""),
                    TextUtils.substring(
                        accessPoint.capabilities,
                        1,
                        accessPoint.capabilities.length - 1
                    )
                )
            ) {
                continue
            }

            wifiList.add(
                WifiInfo2(
                    accessPoint.SSID,
                    accessPoint.level,
                    accessPoint.capabilities
                )
            )
        }

        //准备给WIFI分类，已连接的WIFI在首位
        val (connectedItems, notConnectedItems) = wifiList.partition {
            TextUtils.equals(connectedSSID, it.ssid)
        }
        // partition keeps the original order inside each group, so the connected network moves to
        // the front and the rest keep scan order, e.g. [A, B(connected), C] becomes [B, A, C].
        wifiList.clear()
        wifiList.addAll(connectedItems + notConnectedItems)

        //给WIFI去重
        val list: List<WifiInfo2> = wifiList.distinctBy {
            // distinctBy keeps the first entry per SSID, so after the reordering the connected
            // entry wins over other access points broadcasting the same name.
            val identifyingField = it.ssid
            identifyingField
        }

        // A fresh adapter and layout manager are set on each call; connectedSSID is passed along
        // with the list.
        binding.wifiRecyclerView.adapter = WifiAdapter(
            getMActivity(),
            list,
            connectedSSID
        )
        binding.wifiRecyclerView.layoutManager = LinearLayoutManager(
            getMActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // showWifiList runs many times, and without this check each call would add another divider
        // decoration and the spacing would stack up.
        if (binding.wifiRecyclerView.itemDecorationCount == 0) {
            binding.wifiRecyclerView.addItemDecoration(
                DecorationUtils.createLinearDecoration(
                    getMActivity(),
                    25f
                )
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen either refreshes the list or
        // requests the permissions again.
        checkWifi()
    }

    /**
     * The list is shown only when both permissions are granted; if either is missing, both are
     * requested again through the host activity.
     */
    private fun checkWifi() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringCipher.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringCipher.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showWifiList()
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    StringCipher.decode("", ""),
                    StringCipher.decode("", "")
                ), WIFI_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == WIFI_PERMISSION_REQUEST_CODE) {
            // Only the first entry of grantResults is checked, so granting that permission alone
            // is enough to post the event.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Posting the event instead of calling showWifiList directly routes the refresh
                // through the subscription set up in initEvent.
                RxBus.getDefault().post(PermissionGrantedEvent());
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity: Activity? = getMActivity()
        if (activity != null) {
            // Pairs with the registration in initWifiScanReceiver; the banner is then destroyed to
            // end its looping.
            activity.unregisterReceiver(mWifiScanReceiver)
        }
        binding.banner.destroy()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the banner's auto-looping while the fragment is stopped.
        binding.banner.stop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When shown with a host activity, refreshes the Wi-Fi list and takes a new feed ad; when
        // hidden, it clears adContainer only if an ad was taken before.
        if (isVisibleToUser && getMActivity() != null) {
            showWifiList()

            showNativeAd()
        } else {
            if (ttFeedAd != null) {
                NativeAdRenderer.getInstance().releaseAd(binding.adContainer)
            }
        }
    }

}
