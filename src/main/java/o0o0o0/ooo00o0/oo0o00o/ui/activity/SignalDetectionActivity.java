/*
 * Shows a signal-strength screen. init calls initView, which reads the current Wi-Fi info and maps
 * its RSSI to a random score within a band. It then animates an InstrumentView gauge from 0 to
 * that score and shows a full-screen video ad when the animation reaches it. A feed ad taken from
 * FeedAdManager is rendered into the fl_ad container, and onDestroy releases it through
 * NativeAdRenderer.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivitySignalDetectionBinding;

import app.ads.FeedAdManager;
import app.ads.FullScreenVideoAds;
import app.ads.NativeAdRenderer;

import KeyHolder.StringDecoder;

import java.util.Random;

import app.support.WifiUtils;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.view.InstrumentView;

/**
 * @Description 信号检测
 */
public class SignalDetectionActivity extends BaseVBActivity<ActivitySignalDetectionBinding> {

    private static final String TAG = StringDecoder.decode("", "");
    private TTFeedAd ttFeedAd;
    private FrameLayout flAd;

    /**
     * 获取min到max之间的随机数
     */
    public static int getNum(int min, int max) {
        // nextInt(max - min) excludes its bound, so the result lies in min..max-1. For example,
        // getNum(91, 99) yields 91 to 98. When max <= min, no random number is drawn and 50 is
        // returned.
        if (max > min) {
            Random random = new Random();
            return random.nextInt(max - min) + min;
        }
        return 50;
    }



    @SuppressLint("")
    private void initView() {
        binding.back.setOnClickListener(v -> {
            onBackPressed();
        });
        flAd = findViewById(R.id.fl_ad);
        TextView description = findViewById(R.id.description);
        TextView description2 = findViewById(R.id.description2);
        TextView toConnect = findViewById(R.id.toConnect);
        description.setText(StringDecoder.decode("", ""));
        description2.setVisibility(View.GONE);
        toConnect.setVisibility(View.GONE);

        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);
        // The branch depends on comparing the SSID with a decoded constant through the
        // null-tolerant TextUtils.equals. The gauge is animated only when they differ.
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            binding.text.setText(StringDecoder.decode("", ""));
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);
            int rssi = wifiInfo.getRssi();
            int num;
            // RSSI is banded in order, so boundary values go to the earlier band: -55 scores
            // 91..98 and -67 scores 71..88. For example, rssi -60 skips the first test and lands
            // in 71..88. Anything below -78, or above 0, falls to 2..49.
            if (rssi <= 0 && rssi >= -55) {
                num = getNum(91, 99);
            } else if (rssi <= -55 && rssi >= -67) {
                num = getNum(71, 89);
            } else if (rssi <= -67 && rssi >= -78) {
                num = getNum(51, 70);
            } else {
                num = getNum(2, 50);
            }
            InstrumentView instrumentView = findViewById(R.id.instrumentView);
            ValueAnimator animator = ValueAnimator.ofInt(0, num);
            animator.setDuration(1000);
            int finalNum=num;
            animator.addUpdateListener(animation -> {
                // isAuditing runs on any frame whose value equals finalNum. An ofInt animation
                // ends on its end value, so the full-screen ad follows the filled gauge.
                int animatedValue = Integer.parseInt(animation.getAnimatedValue().toString());
                instrumentView.setProgress(animatedValue);
                if (animatedValue==finalNum){
                    isAuditing();
                }
            });
            animator.start();
        } else {
            binding.text.setText(StringDecoder.decode("", ""));
            // INVISIBLE rather than GONE keeps the name's space in the layout.
            binding.deviceName.setVisibility(View.INVISIBLE);
        }
        //加载广告
        loadAdView(flAd);
    }


    private void loadAdView(FrameLayout frameLayout) {
        // takeAd can return null, in which case nothing is rendered and flAd stays empty.
        ttFeedAd = FeedAdManager.getInstance().takeAd(this);
        if (ttFeedAd != null) {
            NativeAdRenderer.getInstance().renderExpressAd(FeedAdManager.getInstance().getCodeIdText(), mActivity,
                    frameLayout, ttFeedAd);

        }
    }


    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdRenderer.getInstance().releaseAd(flAd);
    }

    @Override
    public ActivitySignalDetectionBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySignalDetectionBinding.inflate(inflater, null, false);
    }

    /**
     * Shows the full-screen video ad; it is reached from the gauge animation's update listener.
     */
    public void isAuditing() {
        FullScreenVideoAds.getInstance().showAd(SignalDetectionActivity.this);
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

}
