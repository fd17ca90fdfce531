/*
 * Shows a cooling screen. A one-shot Lottie animation plays beside the CPU temperature from
 * DeviceUtil, while a background thread fills appInfoList with up to 14 random picks from the
 * launcher apps. When the animation ends, the layouts swap and a second getAppList call hands the
 * list to PhoneCoolsAdapter on the UI thread, which starts a three-second countdown on the
 * cool-down button. The countdown's end or a tap on the button both go through isAuditing. It
 * cancels the timer and shows an ad dialog whose skip or close opens ResultsPageActivity and
 * finishes this screen.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import app.reflect.AppInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneCoolsDownBinding;

import app.ads.AdDialogManager;

import f4.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.support.DeviceUtil;

import app.phone.cleaner.adapter.PhoneCoolsAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class PhoneCoolsDownActivity extends BaseVBActivity<ActivityPhoneCoolsDownBinding> {

    private LottieAnimationView acceleration;

    /**
     * Holds the running countdown, or null when none runs. stopTimer nulls it, so repeated cancels
     * from startTimer, isAuditing and onDestroy do nothing.
     */
    private CountDownTimer timer;

    private TextView coolDown;

    /**
     * Created empty in initView before either getAppList thread starts, then shared by both
     * threads and handed to the adapter by reference.
     */
    private List<AppInfo> appInfoList;

    /**
     * Runs off the UI thread, and posts r, when given, back to the UI thread. A non-empty list
     * short-circuits to a single callback, so the second call normally just shows what the first
     * call collected. An empty launcher list returns without ever calling r, so no countdown
     * starts and only a tap moves on.
     */
    private void getAppList(Runnable r) {

        //生成[10,15)区间的随机数
        int num = getNum(10, 15);

        // Each call draws a fresh num, so the label ends up showing the value from the later call.
        TextView value = findViewById(R.id.text_value);
        runOnUiThread(() -> value.setText(new StringBuilder().append(num).append(StringDecoder.decode("",
                "")).toString()));

        if (!(appInfoList == null || CollectionUtils.isEmpty(appInfoList))) {

            runOnUiThread(() -> {
                if (r != null) {
                    r.run();
                }
            });

            return;
        }

        List<AppInfo> aa = DeviceUtil.getLauncherApps(PhoneCoolsDownActivity.this);

        if (aa.isEmpty()) {
            return;
        }

        //10-15 生成随机数，从应用列表中获取内容
        for (int i = 0; i < num; i++) {

            // The index is drawn from [i, size), and once i reaches size getNum falls back to 1.
            // Example: with size 3 and num 12, i = 0..2 pick random items, then item 1 is added
            // nine more times.
            int anInt = getNum(i, aa.size());
            // True only when the fallback 1 is out of range, that is with a single launcher app:
            // getNum(1, 1) returns 1 and that pass is skipped.
            if (anInt >= aa.size()) {
                continue;
            }

            AppInfo appInfo = aa.get(anInt);

            appInfoList.add(appInfo);

            // The callback is posted once per added item, and each run restarts the countdown, so
            // startTimer must cancel the previous timer first.
            runOnUiThread(() -> {
                if (r != null) {
                    r.run();
                }
            });
        }
    }


    @Override
    public ActivityPhoneCoolsDownBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPhoneCoolsDownBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @SuppressLint("")
    private void initView() {


        setTitleBarMarginTop(binding.titleBarView);

        appInfoList = new ArrayList<>();

        TextView numericalTemperature = findViewById(R.id.numeric_value);
        coolDown = findViewById(R.id.cool_down);
        TextView decelerate = findViewById(R.id.decelerate);

        decelerate.setText(StringDecoder.decode("", ""));

        coolDown.setText(StringDecoder.decode("", ""));

        //应用列表
        RecyclerView recyclerView = findViewById(R.id.cools_recyclerView);

        //设置RecyclerView的布局管理器
        recyclerView.setLayoutManager(new
                LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));

        PhoneCoolsAdapter phoneCoolsAdapter = new PhoneCoolsAdapter(this);

        //设置RecyclerView的适配器
        recyclerView.setAdapter(phoneCoolsAdapter);

        // Prefills the list with no callback, so the list is usually ready by the time the
        // animation ends.
        new Thread(() -> getAppList(null)).start();

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        //点击降温按钮跳转结果页
        coolDown.setOnClickListener(v -> isAuditing());

        ConstraintLayout notAppData = findViewById(R.id.layout_not_data);
        ConstraintLayout layoutData = findViewById(R.id.layout_data);

        acceleration = findViewById(R.id.acceleration);

        // The animation plays once, so onAnimationEnd fires and swaps the empty layout for the
        // data layout.
        acceleration.setRepeatCount(0);

        acceleration.playAnimation();

        //读取CPU温度
        numericalTemperature.setText(String.valueOf((int) DeviceUtil.readCpuTemp()));

        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                //暂停动画
                acceleration.pauseAnimation();

                //设置可见
                notAppData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);

                coolDown.setVisibility(View.VISIBLE);

                // The second getAppList call also runs off the UI thread, and its callback
                // delivers appInfoList to the adapter.
                new Thread(() -> loadApps(phoneCoolsAdapter)).start();

            }


            private void loadApps(PhoneCoolsAdapter phoneCoolsAdapter) {
                getAppList(() -> showList(phoneCoolsAdapter));
            }

            private void showList(PhoneCoolsAdapter phoneCoolsAdapter) {

                phoneCoolsAdapter.setAppInfoList(appInfoList);
                startTimer(false);
            }


        });
    }


    /**
     * With passAll true the ticks would leave the button text unchanged, but the only caller
     * passes false.
     */
    private void startTimer(boolean passAll) {

        //三秒定时器；列表回调可能多次到达，只留一个计时器
        stopTimer();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (coolDown == null) {
                    return;
                }

                if (passAll) {
                    return;
                }

                // Rounds the remaining time up to whole seconds for the label: 2995 ms left gives
                // (2995 + 1000) / 1000 = 3.
                long seconds = (millisUntilFinished + 1000) / 1000;
                coolDown.setText(String.format(Locale.CHINA,
                        StringDecoder.decode("",
                                ""), seconds));
            }

            @Override
            public void onFinish() {
                if (coolDown != null) {
                    coolDown.setText(StringDecoder.decode("",
                            ""));
                }
                // After three seconds the ad flow starts without waiting for a tap.
                isAuditing();
            }
        };

        //开始计时
        timer.start();
    }

    //取消定时器
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Cancels the countdown first, so a tap during it cannot be followed by a second dialog from
     * onFinish. Skip and close both open the result page, while the load and show callbacks do
     * nothing.
     */
    public void isAuditing() {

        stopTimer();

        AdDialogManager.getInstance().showDialog(StringDecoder.decode("",
                ""), PhoneCoolsDownActivity.this,

                new AdDialogManager.AdDialogListener() {

                    @Override
                    public void onSkip() {

                        startResultPage();
                    }

                    @Override
                    public void close() {

                        startResultPage();
                    }


                    @Override
                    public void onLoad() {
                    }

                    @Override
                    public void show() {
                    }


                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from opening the ad dialog after the activity is
        // destroyed.
        stopTimer();
    }

    /**
     * Passes one string extra to ResultsPageActivity, which chooses its content by which extra key
     * is present. It then sets result code 101 for the caller and finishes, so back does not
     * return here.
     */
    public void startResultPage() {
        Intent intent = new Intent(PhoneCoolsDownActivity.this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("",
                        ""));
        startActivity(intent);

        setResult(101);
        finish();
    }


    //生成[start,end)区间的随机数，区间无效时返回1
    public static int getNum(int start, int end) {
        // Example: getNum(10, 15) is nextInt(5) + 10, giving 10 to 14, while getNum(3, 3) gives 1.
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 1;
    }
}
