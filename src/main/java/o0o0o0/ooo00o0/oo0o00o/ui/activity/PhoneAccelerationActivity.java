/*
 * Shows a phone acceleration screen with a Lottie animation and a button. It moves on to an ad and
 * then the results page either when the button is tapped or when a three-second countdown started
 * in initView ends. The countdown relabels the button each second. isAuditing cancels it first, so
 * only one path reaches the ad, and onDestroy cancels it too.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneAccelerationBinding;

import app.ads.AdDialogManager;
import strings.StringDecoder;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class PhoneAccelerationActivity extends BaseVBActivity<ActivityPhoneAccelerationBinding> {

    private CountDownTimer timer;
    private TextView accelerateInstantly;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        accelerateInstantly = findViewById(R.id.accelerate_instantly);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        accelerateInstantly.setText(StringDecoder.decode("", ""));

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();

        accelerateInstantly.setOnClickListener(v -> isAuditing());

        // The countdown starts as soon as the views are set up and does not wait for the
        // animation.
        startTimer(false);
    }

    private void startTimer(boolean mute) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                if (accelerateInstantly != null)
                    accelerateInstantly.setText(StringDecoder.decode("", ""));
                isAuditing();
            }

            @Override
            public void onTick(long ms) {
                if (accelerateInstantly == null) return;
                if (mute) return;
                // Rounds up to whole seconds, so about 2995 ms remaining shows 3 and about 995 ms
                // shows 1.
                long sec = (ms + 1000) / 1000;
                accelerateInstantly.setText(String.format(java.util.Locale.CHINA, StringDecoder.decode("", ""), sec));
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

    public void isAuditing() {
        // Cancelling here prevents onFinish from calling this method again after a button tap.
        stopTimer();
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
    public void onDestroy() {
        super.onDestroy();
        // Prevents a countdown that is still running from finishing after destroy and opening an
        // ad.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        // Finishing removes this screen, so pressing back from the results page does not return
        // here.
        finish();
    }

    @Override
    public ActivityPhoneAccelerationBinding inflateBinding(LayoutInflater inflater) {
        return ActivityPhoneAccelerationBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }
}
