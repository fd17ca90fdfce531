/*
 * Plays a connection animation and shows the current Wi-Fi SSID, then spins four loading icons one
 * after another before showing an ad and opening the results page. Each rotation's end listener
 * marks its icon done by swapping its background and then starts the next rotation. This makes the
 * icons run strictly in order, and the end of the fourth calls isAuditing. Closing the ad and
 * failing to load it both call startResultPage, which finishes this activity.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityNetworkAccelerationBinding;

import app.ads.AdDialogManager;
import app.support.WifiUtils;
import strings.StringDecoder;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class NetworkAccelerationActivity extends BaseVBActivity<ActivityNetworkAccelerationBinding> {

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();

        TextView deviceName = findViewById(R.id.device_name);
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);
        // The SSID is shown only when it differs from a decoded constant. Otherwise the view is
        // made INVISIBLE, which still keeps its space in the layout.
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            deviceName.setText(wifiInfo.getSSID());
            deviceName.setVisibility(View.VISIBLE);
        } else {
            deviceName.setVisibility(View.INVISIBLE);
        }

        ImageView loading1 = findViewById(R.id.loading1);
        ImageView loading2 = findViewById(R.id.loading2);
        ImageView loading3 = findViewById(R.id.loading3);
        ImageView loading4 = findViewById(R.id.loading4);

        // Each rotation turns once around the icon's center in 300 ms. A repeat count of 2 gives
        // three turns, about 900 ms per icon and about 3.6 s for the four-icon chain, and
        // setFillAfter holds the final angle.
        RotateAnimation rotateAnimation1 = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation1.setDuration(300);
        rotateAnimation1.setRepeatCount(2);
        rotateAnimation1.setFillAfter(true);
        // Only the first rotation is attached with setAnimation and no explicit start, so it
        // begins once loading1 is drawn; each of the other three is started by the listener of the
        // one before it.
        loading1.setAnimation(rotateAnimation1);

        RotateAnimation rotateAnimation2 = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setRepeatCount(2);
        rotateAnimation2.setFillAfter(true);

        RotateAnimation rotateAnimation3 = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setRepeatCount(2);
        rotateAnimation3.setFillAfter(true);

        RotateAnimation rotateAnimation4 = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation4.setDuration(300);
        rotateAnimation4.setRepeatCount(2);
        rotateAnimation4.setFillAfter(true);

        rotateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // getDrawable without a theme is deprecated; the SuppressLint on initView covers
                // it.
                loading1.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading2.setAnimation(rotateAnimation2);
                loading2.startAnimation(rotateAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading2.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading3.setAnimation(rotateAnimation3);
                loading3.startAnimation(rotateAnimation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading3.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading4.setAnimation(rotateAnimation4);
                loading4.startAnimation(rotateAnimation4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading4.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                // Last step of the chain; from here the flow continues only through the ad
                // callbacks in isAuditing.
                isAuditing();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        // Only this one pair of extras is sent, unlike the cleanup screen, which also passes size,
        // suffix and the widget flag.
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        finish();
    }

    @Override
    public ActivityNetworkAccelerationBinding inflateBinding(LayoutInflater inflater) {
        return ActivityNetworkAccelerationBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * Shows the ad. Close and failure both lead to startResultPage, while show and click do
     * nothing, so the page advances only once the ad is gone or could not load.
     */
    public void isAuditing() {

        AdDialogManager.getInstance().showAd(StringDecoder.decode("", ""), this, new AdDialogManager.AdDialogListener() {
            @Override
            public void show() {
            }

            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailed() {
                startResultPage();
            }
        });

    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
