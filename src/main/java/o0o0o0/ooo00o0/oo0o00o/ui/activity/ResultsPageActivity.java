/*
 * Shows the outcome screen for several tools and fills its bottom slot with a cached feed ad. Each
 * tool is signalled by a non-null string extra under one of the key constants. The blocks are
 * tested in order and are not exclusive, so if several keys were present, later blocks would
 * overwrite the shared title, number, suffix and description views. The numbers for network
 * acceleration, phone acceleration, cooling and consumption come from getNum rather than from the
 * intent, while cleanup size and device count are passed in. The ad taken in initView is rendered
 * into flAd, which onDestroy releases.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityResultsPageBinding;

import app.ads.FeedAdManager;
import app.ads.NativeAdRenderer;

import f4.StringDecoder;

import java.util.Random;

import app.support.WifiUtils;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class ResultsPageActivity extends BaseVBActivity<ActivityResultsPageBinding> {

    //垃圾清理
    public static final String GARBAGE_CLEANUP =
            StringDecoder.decode("", "");

    //垃圾封装数量
    public static final String GARBAGE_CLEANUP_SIZE =
            StringDecoder.decode("", "");

    //垃圾清理单位
    public static final String GARBAGE_CLEANUP_SUFFIX = StringDecoder.decode("",
            "");

    //网络加速
    public static final String NETWORK_ACCELERATION =
            StringDecoder.decode("", "");

    //手机加速
    public static final String PHONE_ACCELERATION =
            StringDecoder.decode("", "");

    //手机降温
    public static final String PHONE_COOLS_DOWN =
            StringDecoder.decode("", "");

    //耗电监测
    public static final String CONSUMPTION_DETECTION =
            StringDecoder.decode("", "");

    //防蹭网详情
    public static final String ANTI_RUBBING_NET =
            StringDecoder.decode("", "");

    //防蹭网设备数量
    public static final String ANTI_RUBBING_NET_QUANTITY =
            StringDecoder.decode("", "");

    //小部件清
    public static final String WIDGET_CLEAN = StringDecoder.decode("", "");


    /**
     * Kept as a field so onDestroy can release whatever initView rendered into it.
     */
    private FrameLayout flAd;


    /**
     * Set from FeedAdManager's cache, and null when none was available, in which case nothing is
     * rendered.
     */
    private TTFeedAd ttFeedAd;


    @Override
    public ActivityResultsPageBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityResultsPageBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }


    //生成[start,end)区间的随机数，区间无效时返回50
    public static int getNum(int start, int end) {
        // Same rule as the cooling screen's getNum except that the fallback is 50: getNum(5, 10)
        // yields 5 to 9, and getNum(7, 7) yields 50.
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 50;
    }

    @SuppressLint("")
    private void initView() {

        setTitleBarMarginTop(findViewById(R.id.titleBarView));

        TextView title = findViewById(R.id.title);
        TextView resultTitle = findViewById(R.id.result_title);
        TextView resultNum = findViewById(R.id.result_num);
        TextView suffix = findViewById(R.id.result_suffix);
        TextView description = findViewById(R.id.result_description);
        TextView wifiName = findViewById(R.id.device_name);

        RelativeLayout relativeLayout = findViewById(R.id.relative);

        ConstraintLayout resultLayout = findViewById(R.id.result_layout);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // Each block below checks its own key, and a missing key leaves that block's views at
        // their layout defaults.
        if (getIntent() != null) {

            //清理结果页
            if (getIntent().getStringExtra(GARBAGE_CLEANUP) != null) {

                // Size and suffix come from the caller as strings. When size is absent, neither
                // the number nor the suffix is changed.
                String size = getIntent().getStringExtra(GARBAGE_CLEANUP_SIZE);
                String suffixText = getIntent().getStringExtra(GARBAGE_CLEANUP_SUFFIX);
                if (size != null) {
                    resultNum.setText(size);
                    suffix.setText(suffixText);
                }

                title.setText(StringDecoder.decode("",
                        ""));
                resultTitle.setText(StringDecoder.decode("",
                        ""));

                // Cleanup results hide both the description and the network name.
                description.setVisibility(View.GONE);
                wifiName.setVisibility(View.GONE);
            }

            //网络加速结果页
            if (getIntent().getStringExtra(NETWORK_ACCELERATION) != null) {

                //加速页面显示
                title.setText(StringDecoder.decode("", ""));
                suffix.setText(StringDecoder.decode("",
                        ""));
                resultTitle.setText(StringDecoder.decode("", ""));

                // The shown value is random, from 0 to 59.
                int num = getNum(0, 60);
                resultNum.setText(String.valueOf(num));

                description.setVisibility(View.VISIBLE);

                // The SSID is shown unless it equals the fixed decoded string it is compared with,
                // in which case the row is removed.
                WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);

                //读取wifi名称
                if (!TextUtils.equals(StringDecoder.decode("", ""),
                        wifiInfo.getSSID())) {
                    wifiName.setText(wifiInfo.getSSID());
                    wifiName.setVisibility(View.VISIBLE);

                } else {
                    wifiName.setVisibility(View.GONE);

                }
            }

            //手机加速结果页
            if (getIntent().getStringExtra(PHONE_ACCELERATION) != null) {

                //加速页面显示
                title.setText(StringDecoder.decode("", ""));
                suffix.setText(
                        StringDecoder.decode("", ""));

                // Drawn once and used in both the description and resultNum, so the two always
                // agree, with a range of 1 to 14.
                int num = getNum(1, 15);

                resultTitle.setText(StringDecoder.decode("", ""));
                description.setText(
                        StringDecoder.decode("",
                                "") + num + StringDecoder.decode("",
                                ""));

                resultNum.setText(String.valueOf(num));
                wifiName.setVisibility(View.GONE);

            }

            //手机降温结果页
            if (getIntent().getStringExtra(PHONE_COOLS_DOWN) != null) {

                title.setText(StringDecoder.decode("", ""));
                suffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                // Random, from 5 to 9.
                resultNum.setText(String.valueOf(getNum(5, 10)));

                description.setVisibility(View.VISIBLE);

                description.setText(StringDecoder.decode("", ""));
                // Replaces the resultTitle text set a few lines above, so this second text is the
                // one shown.
                resultTitle.setText(StringDecoder.decode("", ""));
                wifiName.setVisibility(View.GONE);

            }

            //耗电监测结果页
            if (getIntent().getStringExtra(CONSUMPTION_DETECTION) != null) {

                title.setText(StringDecoder.decode("", ""));
                suffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                // Random, from 5 to 9, and as in the cooling block the second resultTitle text
                // below is the one shown.
                resultNum.setText(String.valueOf(getNum(5, 10)));
                description.setVisibility(View.VISIBLE);

                description.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                wifiName.setVisibility(View.GONE);

            }


            //防蹭网结果页
            if (getIntent().getStringExtra(ANTI_RUBBING_NET) != null) {

                title.setText(StringDecoder.decode("", ""));

                relativeLayout.setBackground(ContextCompat.getDrawable(this,
                        R.mipmap.anti_results_page_background));

                // Hides the number layout, so this mode reports only through the description and
                // the name row.
                resultLayout.setVisibility(View.GONE);

                // The device count defaults to 0 when missing and is halved with integer division,
                // so 7 becomes 3 and 1 becomes 0.
                int quantity = getIntent().getIntExtra(ANTI_RUBBING_NET_QUANTITY, 0);
                description.setText(StringDecoder.decode("", "") +
                        quantity / 2 +
                        StringDecoder.decode("",
                                ""));
                wifiName.setText(StringDecoder.decode("", ""));
                wifiName.setVisibility(View.VISIBLE);

                description.setVisibility(View.VISIBLE);

            }

        }


        // 广告处理
        flAd = findViewById(R.id.fl_ad);

        //取出一条缓存信息流
        ttFeedAd = FeedAdManager.getInstance().takeAd(ResultsPageActivity.this);

        // Renders only when the cache supplied an ad, using the code id from the same manager.
        if (ttFeedAd != null) {

            NativeAdRenderer.getInstance().renderExpressAd(FeedAdManager.getInstance().getCodeIdText(), mActivity,
                    flAd, ttFeedAd);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the ad rendered into flAd during initView.
        NativeAdRenderer.getInstance().releaseAd(flAd);

    }
}
