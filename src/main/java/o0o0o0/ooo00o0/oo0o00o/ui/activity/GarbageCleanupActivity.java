/*
 * Shows an animated count-up of the app cache size, then clears that cache and moves on through an
 * ad to a results screen. initView starts two things at once: setResultNum animates the number
 * from zero to the measured size, while a Lottie animation runs and, when it ends, reveals the
 * button and starts a three-second countdown. The countdown's end and the button both call
 * isAuditing. That method stops the timer and shows an ad, and closing the ad or its failure to
 * load calls startResultPage.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityGarbageCleanupBinding;

import app.ads.AdDialogManager;
import com.dorlarex.libui.utils.CacheUtils;
import format.SizeFormatter;
import strings.StringDecoder;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class GarbageCleanupActivity extends BaseVBActivity<ActivityGarbageCleanupBinding> {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Read from the launching intent and false when the extra is absent; it is passed on unchanged
     * to the results page.
     */
    private boolean widgetClean;

    private TextView numText;
    private TextView suffix;
    /**
     * Holds the raw cache text from setResultNum, then the scaled figure for each animated value
     * above 1024 KB. Values at or below 1024 leave the raw text in place, and whichever is held at
     * the end is what the results page receives.
     */
    private String totalCacheSize;
    private TextView cleanUpNow;
    private CountDownTimer timer;

    private String pageSourceAttribute;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        if (getIntent() != null) {
            widgetClean = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        }
        numText = findViewById(R.id.num);
        suffix = findViewById(R.id.suffix);
        cleanUpNow = findViewById(R.id.clean_up_now);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();
        // Set after playAnimation, so the animation plays three times in all before onAnimationEnd
        // reveals the button.
        acceleration.setRepeatCount(2);
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanUpNow.setVisibility(View.VISIBLE);
                startTimer(false);
            }
        });

        setResultNum();

        /*一键清理 按钮*/
        cleanUpNow.setOnClickListener(v -> isAuditing());

    }

    @SuppressLint("")
    private void setGarbageResults(String sizeKB) {
        BigDecimal b;
        // Exactly 1024 is not greater than 1024, so it takes the else branch and is shown as plain
        // KB.
        if (Integer.parseInt(sizeKB) > 1024) {
            // For "5000", mb is 4 and kb_surplus is 904; for "20480", mb is 20 and the remainder
            // is 0.
            int mb = Integer.parseInt(sizeKB) / 1024;
            int kb_surplus = Integer.parseInt(sizeKB) % 1024;
            b = new BigDecimal(SizeFormatter.format("", "", androidx.constraintlayout.widget.a_2.a(mb), kb_surplus));
            // Two decimals by default, narrowed to one for 10 to 100 MB and to none for 100 to
            // 1000 MB. A value of 100 matches both ranges, and the later check leaves it with
            // none. HALF_DOWN rounds an exact half toward zero.
            BigDecimal numScale = b.setScale(2, RoundingMode.HALF_DOWN);
            if (mb >= 10 && mb <= 100) {
                numScale = b.setScale(1, RoundingMode.HALF_DOWN);
            }
            if (mb >= 100 && mb <= 1000) {
                numScale = b.setScale(0, RoundingMode.HALF_DOWN);
            }

            suffix.setText(StringDecoder.decode("", ""));

            // From 1000 MB the figure is rebuilt from gb = mb / 1024 with two decimals, or one
            // decimal from 10 GB up; for example, mb 2048 gives gb 2 with two decimals.
            if (mb >= 1000) {
                int gb = mb / 1024;
                b = new BigDecimal(SizeFormatter.format("", "", androidx.constraintlayout.widget.a_2.a(gb), mb));
                numScale = b.setScale(2, RoundingMode.HALF_DOWN);
                suffix.setText(StringDecoder.decode("", ""));
                if (gb >= 10) {
                    numScale = b.setScale(1, RoundingMode.HALF_DOWN);
                }
            }

            totalCacheSize = numScale.toString();
            numText.setText(totalCacheSize);
        } else {
            numText.setText(sizeKB);
            suffix.setText(StringDecoder.decode("", ""));
        }
    }

    @SuppressLint("")
    private void setResultNum() {
        try {
            totalCacheSize = CacheUtils.getCacheSizeText(this);
            int sizeKb = Integer.parseInt(totalCacheSize);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, sizeKb);
            valueAnimator.setDuration(6000L);
            valueAnimator.addUpdateListener(animation -> setGarbageResults(animation.getAnimatedValue().toString()));
            valueAnimator.start();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void startTimer(boolean mute) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                if (cleanUpNow != null) cleanUpNow.setText(StringDecoder.decode("", ""));
                isAuditing();
            }

            @Override
            public void onTick(long ms) {
                if(cleanUpNow == null) return;
                // Mute only stops the label updates; onFinish still runs and calls isAuditing.
                if(mute) return;
                // Rounds the remaining time up to whole seconds: about 2995 ms shows 3 and about
                // 1995 ms shows 2.
                long sec = (ms + 1000) / 1000;
                cleanUpNow.setText(String.format(java.util.Locale.CHINA, StringDecoder.decode("", ""), sec));
            }
        };
        timer.start();
    }

    private void stopTimer() {
        // Nulling the field makes a second call a no-op.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void isAuditing() {
        // Cancels the countdown first, so a button tap before it ends does not lead to a second
        // isAuditing from onFinish.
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
        // Stops a pending countdown so that onFinish cannot call isAuditing after the activity is
        // destroyed.
        stopTimer();
    }

    public void startResultPage() {
        // The cache is cleared before leaving, and the size and suffix sent below are the values
        // computed earlier, not a new measurement.
        CacheUtils.clearCache(this);

        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), totalCacheSize);
        intent.putExtra(StringDecoder.decode("", ""), suffix.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), widgetClean);
        startActivity(intent);
        // Finishing removes this screen, so pressing back on the results page does not return
        // here.
        finish();
    }

    @Override
    public ActivityGarbageCleanupBinding inflateBinding(LayoutInflater inflater) {
        return ActivityGarbageCleanupBinding.inflate(inflater, null, false);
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
