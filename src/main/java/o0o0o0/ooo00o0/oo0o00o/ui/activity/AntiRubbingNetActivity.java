/*
 * Plays a scanning animation, then shows the current Wi-Fi SSID and a count from WifiUtils, shows
 * a video ad and starts a three-second countdown on the cleanup button. Both a tap on the button
 * and the end of the countdown call loadRewardVideo. That method cancels the timer and opens an ad
 * dialog, and whether the dialog closes or fails, startResultPage opens ResultsPageActivity with
 * the count and finishes this screen. The timer field is shared state: it is cancelled and cleared
 * on entry to loadRewardVideo and in onDestroy.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAntiRubbingNetBinding;

import app.ads.NewUserVideoAds;
import app.ads.AdDialogManager;

import app.crypto.StringDecoder;

import java.util.Locale;

import app.support.WifiUtils;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

/**
 * 防蹭网
 */
public class AntiRubbingNetActivity extends BaseVBActivity<ActivityAntiRubbingNetBinding> {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Filled only in the animation's end listener, so it is still 0 if startResultPage runs before
     * the animation ends.
     */
    private int wifiConnectDevice;
    /**
     * Set to null by stopTimer, so a later stopTimer call does nothing.
     */
    private CountDownTimer timer;
    private TextView clickCleanup;

    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(findViewById(R.id.titleBarView));
        TextView deviceName = findViewById(R.id.device_name);
        TextView connectDevice = findViewById(R.id.connect_device);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        clickCleanup = findViewById(R.id.click_Cleanup);
        clickCleanup.setOnClickListener(v -> {
            loadRewardVideo();
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        // A repeat count of 1 plays the animation twice before onAnimationEnd fires.
        acceleration.setRepeatCount(1);
        acceleration.playAnimation();
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                acceleration.pauseAnimation();
                constraintLayout.setVisibility(View.VISIBLE);
                WifiInfo wifiInfo = WifiUtils.getWifiInfo(mActivity);
                // When the SSID equals the decoded constant, the name is hidden with INVISIBLE
                // rather than GONE, so the view still takes its space.
                if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
                    deviceName.setText(wifiInfo.getSSID());
                    deviceName.setVisibility(View.VISIBLE);
                } else {
                    deviceName.setVisibility(View.INVISIBLE);
                }
                // This same number is shown on screen and later passed to the results page in
                // startResultPage.
                wifiConnectDevice = WifiUtils.countConfiguredNetworks(mActivity);
                connectDevice.setText(StringDecoder.decode("", "") + wifiConnectDevice + StringDecoder.decode("", ""));
                clickCleanup.setVisibility(View.VISIBLE);
                showAd();
                // Passing false lets each tick rewrite the button label with the seconds left.
                startTimer(false);
            }
        });
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    private void loadRewardVideo() {
        // The countdown is cancelled first, so a tap during the countdown cannot lead onFinish to
        // open a second dialog.
        stopTimer();
        AdDialogManager.getInstance().showDialog(StringDecoder.decode("", ""), this, new AdDialogManager.AdDialogListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void close() {
                // Both close and fail go on to the results page, so the flow continues even when
                // the ad is not shown.
                startResultPage();
            }

            @Override
            public void fail() {
                startResultPage();
            }

            @Override
            public void show() {
            }
        });
    }

    /**
     * With doNotInterfere true, ticks leave the label unchanged; the only caller here passes
     * false.
     */
    private void startTimer(boolean doNotInterfere) {
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (clickCleanup != null) {
                    if (doNotInterfere) {
                        return;
                    }
                    // Adding 1000 before the division rounds up. For example, about 2990 ms left
                    // gives (2990+1000)/1000 = 3, so the label counts 3, 2, 1 instead of the 2, 1,
                    // 0 that plain division gives.
                    long secondsRemaining = (millisUntilFinished + 1000) / 1000;
                    clickCleanup.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), secondsRemaining));
                }
            }

            public void onFinish() {
                if (clickCleanup != null) {
                    clickCleanup.setText(StringDecoder.decode("", ""));
                }
                // When the countdown runs out, it acts like a tap on the cleanup button.
                loadRewardVideo();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from opening the ad dialog after the activity is
        // destroyed.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Carries the count that the end listener stored, or 0 if the listener has not run yet.
        intent.putExtra(StringDecoder.decode("", ""), wifiConnectDevice);
        startActivity(intent);
        // Finishing means Back from the results page does not return to this screen.
        finish();
    }

    @Override
    public ActivityAntiRubbingNetBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityAntiRubbingNetBinding.inflate(layoutInflater, null, false);
    }


    private void showAd() {
        // Every callback is empty, so nothing here depends on how the video ad ends.
        NewUserVideoAds.getInstance().showAd(mActivity, new NewUserVideoAds.AdCallback() {
            @Override
            public void show() {
            }

            @Override
            public void fail() {
            }

            @Override
            public void close() {
            }
        });
    }
}
