/*
 * Plays a scanning animation while a background thread picks up to seven launcher apps at random
 * into appInfoList. When the animation ends, another thread calls getAppList with a callback that
 * runs on the UI thread. The callback hands the list to ConsumptionAdapter, shows the summed
 * electricity and starts a three-second countdown. Both a tap on the button and the end of the
 * countdown call isAuditing, which shows an ad dialog and then opens ResultsPageActivity.
 * appInfoList is built once and reused by later calls to getAppList.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import app.reflect.AppInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityElectricityDetectionBinding;

import app.ads.AdDialogManager;

import app.crypto.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.support.DeviceUtil;

import app.phone.cleaner.adapter.ConsumptionAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

/**
 * 手机耗电
 */
public class ElectricityDetectionActivity extends BaseVBActivity<ActivityElectricityDetectionBinding> {

    /**
     * Holds the last random index drawn in getAppList's loop, whether or not that app was added.
     */
    private int repeatNum;
    /**
     * Built lazily by getAppList and kept sorted by AppInfo's natural ordering after each
     * insertion.
     */
    private List<AppInfo> appInfoList;
    private ConsumptionAdapter consumptionAdapter;
    private CountDownTimer timer;
    private TextView coolDown;

    /**
     * If the list is empty, it makes seven draws. Draws that are out of range or already in the
     * list are skipped, so the list can end up with fewer than seven apps. Each successful add
     * posts the callback, so the callback can run up to seven times. When the list already has
     * entries, the callback is posted once. Example with 5 apps: draws for i=0..4 fall in [i,5),
     * and draws for i=5 and i=6 return 1, which is added only if index 1 is not already present.
     */
    private void getAppList(Runnable runnable) {
        if (appInfoList == null || CollectionUtils.isEmpty(appInfoList)) {
            appInfoList = new ArrayList<>();
            List<AppInfo> apps = DeviceUtil.getLauncherApps(mActivity);
            if (!apps.isEmpty()) {
                for (int i = 0; i < 7; i++) {
                    int nunm = getNum(i, apps.size());
                    if (nunm < apps.size() && !appInfoList.contains(apps.get(nunm))) {
                        appInfoList.add(apps.get(nunm));
                        Collections.sort(appInfoList);
                        runOnUiThread(() -> {
                            if (runnable != null) {
                                runnable.run();
                            }
                        });
                    }
                    repeatNum = nunm;
                }
            }
        } else {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Returns a random value in [start, end) when end > start, and 1 otherwise. For example,
     * getNum(2, 10) gives 2 to 9, and getNum(6, 5) gives 1.
     */
    public static int getNum(int start, int end) {
        return end > start ? new Random().nextInt(end - start) + start : 1;
    }

    /**
     * Adds up each app's electricity field; the result is 0 when the list is null or empty.
     */
    private int getTotalEle() {
        int electricity = 0;
        if (appInfoList != null && !appInfoList.isEmpty()) {
            for (AppInfo appInfo : appInfoList) {
                electricity += appInfo.electricity;
            }
        }
        return electricity;
    }


    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        // Starts filling the list during the animation with a null callback, so this pass changes
        // nothing on the screen.
        Thread thread = new Thread(() -> {
            getAppList(null);
        });
        thread.start();

        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        // A repeat count of 2 plays the animation three times before the end listener runs.
        acceleration.setRepeatCount(2);
        acceleration.playAnimation();
        CardView cardView = findViewById(R.id.cardView);
        coolDown = findViewById(R.id.cool_down);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        coolDown.setText(StringDecoder.decode("", ""));
        coolDown.setOnClickListener(v -> {
            isAuditing();
        });
        RecyclerView consumptionRecycler = findViewById(R.id.consumption_recycler);
        consumptionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        consumptionAdapter = new ConsumptionAdapter(this);
        consumptionRecycler.setAdapter(consumptionAdapter);
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                description.setVisibility(View.INVISIBLE);
                acceleration.pauseAnimation();
                // getAppList posts its callback through runOnUiThread, so showResults touches the
                // adapter and views on the UI thread even though it is started from this worker
                // thread.
                new Thread(this::loadAppsInBackground).start();
                cardView.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
            }


            private void loadAppsInBackground() {
                getAppList(() -> showResults());
            }

            private void showResults() {
                // The adapter receives the same list instance that getAppList builds and sorts.
                consumptionAdapter.setAppInfoList(appInfoList);
                // This can run once per app added, and each run refreshes the total and restarts
                // the countdown.
                binding.totalEle.setText(StringDecoder.decode("", "") + getTotalEle() + StringDecoder.decode("", ""));
                startTimer(false);
            }
        });
    }

    private void startTimer(boolean doNotInterfere) {
        // the results callback may run several times; only one countdown may stay alive
        stopTimer();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (coolDown != null) {
                    if (doNotInterfere) {
                        return;
                    }
                    long secondsRemaining = (millisUntilFinished + 1000) / 1000;
                    coolDown.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), secondsRemaining));
                }
            }

            public void onFinish() {
                if (coolDown != null) {
                    coolDown.setText(StringDecoder.decode("", ""));
                }
                // When the countdown runs out, it acts like a tap on the button.
                isAuditing();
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

    /**
     * Stops the countdown so it cannot open a second dialog, then shows the ad dialog; both close
     * and fail lead to startResultPage.
     */
    public void isAuditing() {
        stopTimer();
        AdDialogManager.getInstance().showDialog(StringDecoder.decode("", ""), this, new AdDialogManager.AdDialogListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void close() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from calling isAuditing after the activity is destroyed.
        stopTimer();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        // Only one extra is sent here; unlike the Wi-Fi screen, no count is passed.
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        // Finishing means Back from the results page does not return to this screen.
        finish();
    }

    @Override
    public ActivityElectricityDetectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityElectricityDetectionBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }
}
