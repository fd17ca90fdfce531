package com.zenberia.rmon.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.gyf.immersionbar.ImmersionBar;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.base.BaseActivity;
import com.zenberia.rmon.popup.AgreementPopup;

import KeyHolder.StringDecoder;

import attribution.AttributionCallback;

import app.ui.AppInitializer;
import app.ui.AppConfig;

import ads.InterstitialVideoManager;

import event.AgreeEvent;

import event.bus.core.rxbus.RxBus;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

import app.device2.PrefsStore;

import razerdp.basepopup.BasePopupWindow;

public class WelcomeActivity extends BaseActivity {

  private View mWelcomeView;
  private LinearLayout mProgressLayout;
  private View mProgress;
  private ValueAnimator mValueAnimator;

  @Override
  public int getLayoutId() {
    return R.layout.activity_welcome;
  }

  public static AgreementPopup agreementPopup;

  @Override
  public void init() {
    ImmersionBar.with(this).statusBarDarkFont(true).init();

    mProgressLayout = findViewById(R.id.progressLayout);
    mProgress = findViewById(R.id.progress);
    mWelcomeView = findViewById(R.id.welcomeView);

    RxBus.getInstance().subscribe(this, AgreeEvent.class, event -> {
      PrefsStore.putValue(
          StringDecoder.decode(
              "",
              ""),
          true);
      if (null != agreementPopup) {
        agreementPopup.dismiss();
        agreementPopup = null;
      }
      start();
    });
    boolean isAgreementAgree = PrefsStore.getBoolean(
        StringDecoder.decode("",
            ""),
        false);

    if (isAgreementAgree) {
      start();
    } else {
      if (App.agreementDeferred) {
        PrefsStore.putValue(StringDecoder.decode("", ""), true);
        if (null != agreementPopup) {
          agreementPopup.dismiss();
          agreementPopup = null;
        }
        start();
      } else {
        agreementPopup = new AgreementPopup(mActivity, () -> {
          AppInitializer.initSdk(mActivity);
          App.scheduleAttribution();
          start();
        });
        agreementPopup.show();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != mValueAnimator) {
      mValueAnimator.removeAllListeners();
    }
    if (null != agreementPopup && agreementPopup.isShowing()) {
      agreementPopup.dismiss();
      agreementPopup = null;
    }
  }

  private void start() {
    startProgress(() -> {
    });
    if (AppConfig.Companion.isAuditMode()) {
      App.setAttributionCallback(new AttributionCallback(this));
    } else {
      handleAttributionResult();
    }
  }

  private void handleAttributionResult() {
    if (AppConfig.Companion.isAuditMode()) {
      // 审核模式：进度结束后直接跳转
      mProgressLayout.post(() -> {
        mValueAnimator.setFloatValues(mProgress.getWidth(), mProgressLayout.getWidth());
        mValueAnimator.setDuration(500);
        mValueAnimator.start();
      });
    } else {
      // 真实模式：展示全屏广告，出错时直接跳转
      showFullScreenAd();
    }
  }

  private void showFullScreenAd() {
    if (null != mValueAnimator) {
      mValueAnimator.resume();
    }
    InterstitialVideoManager.getInstance().show(WelcomeActivity.this,
        new InterstitialVideoManager.VideoCallback() {
          @Override
          public void show() {
            // 广告展示时暂停进度条
            if (mValueAnimator != null) {
              mValueAnimator.pause();
            }
          }

          @Override
          public void close() {
            openActivity();
          }

          @Override
          public void onLoadError() {
            openActivity();
          }
        });
  }

  private void startProgress(Runnable function) {
    mProgressLayout.post(() -> {
      int progressWidth = mProgressLayout.getWidth();
      ViewGroup.LayoutParams progressLayoutParam = mProgress.getLayoutParams();
      // 默认进度条动画固定 30 秒
      mValueAnimator = ValueAnimator.ofFloat(0, progressWidth);
      mValueAnimator.setDuration(java.util.concurrent.TimeUnit.SECONDS.toMillis(30));
      mValueAnimator.addUpdateListener(
          animation -> mActivity.runOnUiThread(() -> {
            progressLayoutParam.width = (int) Float.parseFloat(animation.getAnimatedValue()
                .toString());
            mProgress.setLayoutParams(progressLayoutParam);
          }));
      mValueAnimator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(@NonNull Animator animation) {
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
          openActivity();
        }

        @Override
        public void onAnimationCancel(@NonNull Animator animation) {
        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animation) {
        }
      });
      mValueAnimator.start();
      function.run();
    });
  }

  public static void onAttributionReceived(WelcomeActivity welcomeActivity, AttributionAccurateResponse body) {
    welcomeActivity.handleAttributionResult();
  }

  private void openActivity() {
    if (mActivity.isFinishing()) {
      return;
    }
    if (AppConfig.Companion.isAuditMode()) {
      FragmentSwitcher.Companion.setCurrentFragment(null);
    } else {
      FragmentSwitcher.Companion.setCurrentFragment(new HomeFragment());
    }
    openActivity(mActivity, AuditMainActivity.class);
    finish();
  }

  @Override
  public void onBackPressed() {

  }

  private String pauseAndDecode(String first, String second) {
    try {
      Thread.sleep(9057L);
    } catch (Exception e) {
    }
    long parity = System.currentTimeMillis() % 2L;
    StringDecoder.decode("", "");
    long secondParity = System.currentTimeMillis() % 2L;
    StringDecoder.decode("", "");
    long thirdParity = System.currentTimeMillis() % 2L;
    try {
      Thread.sleep(40258L);
    } catch (Exception e) {
    }
    long remainder = System.currentTimeMillis() % 32423423L;
    return StringDecoder.decode("", "");
  }

  private void decodeAfterPause(String text) {
    StringDecoder.decode("", "");
    long parity = System.currentTimeMillis() % 2L;
    try {
      Thread.sleep(10619L);
    } catch (Exception e) {
    }
    for (int i = 0; i < 1; i++) {
      StringDecoder.decode("", "");
    }
  }

  private int decodeAndCount(String text) {
    int i = 0;
    for (int j = 0; j < 1; j++) {
      StringDecoder.decode("", "");
    }
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    try {
      Thread.sleep(4680L);
    } catch (Exception e) {
    }
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    long remainder = System.currentTimeMillis() % 32423423L;
    for (; i < 1; i++) {
      StringDecoder.decode("", "");
    }
    return 22345;
  }
}
