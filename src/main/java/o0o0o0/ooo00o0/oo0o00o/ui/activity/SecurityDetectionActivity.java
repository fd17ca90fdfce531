/*
 * Shows a Wi‑Fi security check. Signal strength and encryption come from the intent, while the
 * network name, link speed, IP and MAC are read from the current WifiInfo. All fields are filled
 * before a Lottie animation and a spinning loading view start together. When the spin's repeats
 * finish, the result panel appears, the Lottie pauses and a full-screen video ad is shown.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zenberia.rmon.databinding.ActivitySecurityDetectionBinding;

import app.ads.FullScreenVideoAds;

import f4.StringDecoder;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class SecurityDetectionActivity extends BaseVBActivity<ActivitySecurityDetectionBinding> {

    @Override
    public void init() {

        setTitleBarMarginTop(binding.titleBarView);

        initView();
    }

    @Override
    public ActivitySecurityDetectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySecurityDetectionBinding.inflate(layoutInflater, null, false);
    }

    private void initView() {

        //网络强度，加密强度,ip地址,MAC Address
        int rawRssi = 0;
        // These stay at 0 and empty when there is no intent. capabilities can still become null if
        // its extra is missing, and getEncryptionType treats that like empty.
        String capabilities = "";

        //获取意图对象
        Intent intent = getIntent();

        if (intent != null) {
            rawRssi = intent.getIntExtra(StringDecoder.decode("", ""),
                    0);

            capabilities = intent.getStringExtra(StringDecoder.decode("",
                    ""));

        }

        binding.back.setOnClickListener(v -> onBackPressed());

        binding.title.setText(StringDecoder.decode("", ""));

        //获取 WifiInfo 对象
        WifiInfo wifiInfo = ((WifiManager) mActivity.getApplicationContext().getSystemService(StringDecoder.decode("", ""))).getConnectionInfo();

        if (!TextUtils.equals(StringDecoder.decode("",
                ""), wifiInfo.getSSID())) {
            //设置设备名称
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            binding.deviceName.setVisibility(View.INVISIBLE);
        }

        //网络连接速度
        binding.connectionSpeed.setText(String.format(Locale.CHINA,
                StringDecoder.decode("",
                        ""),
                wifiInfo.getLinkSpeed()));

        // The address is stored low byte first, and the shifts pass the bytes in that order, so
        // 0x0101A8C0 yields the arguments 192, 168, 1, 1.
        int ip = wifiInfo.getIpAddress();
        // 将整数形式的ip地址转化为字符串形式
        String ipString = String.format(Locale.CHINA,
                StringDecoder.decode("",
                        ""), ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF,
                (ip >> 24) & 0xFF);

        //设置ip地址
        binding.ipAddress.setText(ipString);

        // A missing rssi extra leaves 0, which maps to 100.
        int originalIntValue = calculateSignalLevel(rawRssi);

        //设置信号强度
        binding.signalStrength.setText(String.format(Locale.CHINA,
                StringDecoder.decode("",
                        ""), originalIntValue));

        final String encryption = getEncryptionType(capabilities);

        //设置加密方式
        binding.encryptionMethod.setText(encryption);

        String macAddress = wifiInfo.getMacAddress();

        //设置Mac地址
        binding.macAddress.setText(macAddress);

        binding.acceleration.playAnimation();

        // 创建旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000); // 设置动画持续时间（毫秒）
        // Four repeats mean five turns, about five seconds before onAnimationEnd.
        rotateAnimation.setRepeatCount(4); // 旋转次数
        rotateAnimation.setFillAfter(true); // 动画结束后保持最终状态

        binding.loading.setAnimation(rotateAnimation);

        // 添加动画监听器
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reveals the already filled results once the spin completes, and stops the Lottie
                // loop.
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.acceleration.pauseAnimation();

                binding.text.setVisibility(View.INVISIBLE);
                binding.loading.setVisibility(View.INVISIBLE);

                //动画结束后播放广告
                showAd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    /**
     * 判断 wifi 加密方式
     *
     * @param capabilities 数据
     * @return 加密方式
     */
    public String getEncryptionType(String capabilities) {

        // Substrings are checked in order and the first match wins, so a value containing several
        // of them reports only the earliest tested one. Null or empty input returns the default.
        String defaultType = StringDecoder.decode("", "");

        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains(StringDecoder.decode("", ""))) {
                return StringDecoder.decode("",
                        "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                return StringDecoder.decode("", "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                return StringDecoder.decode("", "");
            }
        }
        return defaultType;
    }

    //计算信号强度
    public int calculateSignalLevel(int rssi) {
        // Clamps to 0 at or below -100 and to 100 at or above -50. In between, each step of 1 adds
        // 2 points, so -70 gives 2 * 30 = 60.
        if (rssi <= -100) {
            return 0;
        }
        if (rssi >= -50) {
            return 100;
        }

        // 将 RSSI 映射到 0% 到 100% 的范围内
        return 2 * (rssi + 100);
    }


    public void showAd() {
        // Called from the rotation's end, so the ad follows the results reveal.
        FullScreenVideoAds.getInstance().showAd(this);
    }
}
