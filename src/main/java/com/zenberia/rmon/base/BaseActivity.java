package com.zenberia.rmon.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import KeyHolder.StringDecoder;

import app.device2.DimensionLookup;

/**
 * 基类 BaseActivity
 */

public abstract class BaseActivity extends AppCompatActivity {

  public FragmentActivity mActivity;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this).init();
    if (getLayoutId() != -1) {
      setContentView(getLayoutId());
    }
    mActivity = this;
    init();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

  }


  /**
   * 初始化
   */
  public abstract void init();

  /**
   * 布局文件
   */
  public abstract int getLayoutId();

  public void setTitleBarMarginTop(View titleView){
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
    mlp.topMargin = mlp.topMargin + DimensionLookup.getDimensionPixelSize(this);
  }

  /**
   * 打开Activity
   */
  public void openActivity(Context context, Class clz) {
    Intent intent = new Intent(context, clz);
    context.startActivity(intent);
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(getConfigurationContext(newBase));
  }

  private static Context getConfigurationContext(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    configuration.fontScale = 1; // reset font_size，keep the default.
    return context.createConfigurationContext(configuration);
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

  private String decodeAfterLongPause() {
    StringDecoder.decode("", "");
    try {
      Thread.sleep(52233L);
    } catch (Exception e) {
    }
    long remainder = System.currentTimeMillis() % 32423423L;
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    return StringDecoder.decode("", "");
  }
}
