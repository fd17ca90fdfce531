/*
 * Fills banner pages from BannerBean items and turns each page's button into a gate: a video ad
 * plays first, and the feature screen that matches the bean's type opens when the ad closes or
 * fails. On every bind a random pick chooses between the bean's inactive style on a blue
 * background and its active style on a red one, so a page may change its look each time it is
 * rebound. The ViewHolder looks up its six views once. onBindView restarts the logo pulse, starts
 * the Lottie animation if it is idle, and replaces the click listener.
 */
package app.phone.cleaner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.AnimationUtils;

import codec.StringCodec;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.adapter.BannerAdapter;
import com.zenberia.rmon.R;

import app.ads.NewUserVideoAds;

import java.util.List;
import java.util.Random;

import app.support.ActivityLauncher;
import app.main.ui.bean.BannerBean;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.ViewHolder> {

    /**
     * Serves both as the host for the ad and as the context for launching the target screen, and
     * is held for the adapter's lifetime.
     */
    private Activity activity;

    public HomeBannerAdapter(Activity activity, List<BannerBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(ViewHolder holder, BannerBean data, int position, int size) {
        // The pulse is started again on each bind, with scale argument 1.2 and duration argument
        // 2000.
        AnimationUtils.pulseView(holder.logo, 1.2F, 2000);
        Random random = new Random();
        // nextInt(2) yields 0 or 1 with equal chance: 0 picks the blue background with the
        // inactive style, and 1 picks the red background with the active style.
        int res = random.nextInt(2);
        if (res == 0) {
            holder.rootView.setBackgroundResource(R.mipmap.bg_blue);
            // The assets folder is set before the animation so that Lottie can resolve the image
            // assets the animation refers to.
            holder.anim.setImageAssetsFolder(StringCodec.decode("", ""));
            holder.anim.setAnimation(StringCodec.decode("", ""));
            holder.logo.setImageResource(data.inactiveStyle.iconRes);
            holder.desc1.setText(data.inactiveStyle.title);
            holder.desc2.setText(data.inactiveStyle.content);
            holder.button.setText(data.inactiveStyle.buttonText);
            holder.button.setBackgroundResource(R.mipmap.bg_button_blue);
        } else {
            holder.rootView.setBackgroundResource(R.mipmap.bg_red);
            holder.anim.setImageAssetsFolder(StringCodec.decode("", ""));
            holder.anim.setAnimation(StringCodec.decode("", ""));
            holder.logo.setImageResource(data.activeStyle.iconRes);
            holder.desc1.setText(data.activeStyle.title);
            holder.desc2.setText(data.activeStyle.content);
            holder.button.setText(data.activeStyle.buttonText);
            holder.button.setBackgroundResource(R.mipmap.bg_button_red);
        }
        // The isAnimating guard keeps a recycled holder whose animation is already running from
        // being restarted.
        if (!holder.anim.isAnimating()) {
            holder.anim.playAnimation();
        }
        // The listener is replaced on every bind so that it captures this page's data. Without
        // this, a recycled holder would open the previous page's screen.
        holder.button.setOnClickListener(v -> {
            switch (data.type) {
                case garbage:
                    watchAd(GarbageCleanupActivity.class);
                    break;
                case phoneTemperature:
                    watchAd(PhoneCoolsDownActivity.class);
                    break;
                case phoneSpeed:
                    watchAd(PhoneAccelerationActivity.class);
                    break;
                case signalCheck:
                    watchAd(SignalDetectionActivity.class);
                    break;
                case safeCen:
                    watchAd(AntiRubbingNetActivity.class);
                    break;
                // Any other type makes the click do nothing.
                default:
                    break;

            }
        });
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored activity.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    /**
     * The target screen opens from both close and fail, so an ad that fails to play never blocks
     * the feature. show does nothing.
     */
    private void watchAd(Class<?> targetActivity) {
        NewUserVideoAds.getInstance().showAd(activity, new NewUserVideoAds.AdCallback() {
            @Override
            public void show() {

            }

            @Override
            public void close() {
                ActivityLauncher.startActivity(activity, targetActivity);
            }

            @Override
            public void fail() {
                ActivityLauncher.startActivity(activity, targetActivity);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView anim;
        public ImageView logo;
        public View rootView;
        public TextView desc1;
        public TextView desc2;
        public TextView button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            anim = itemView.findViewById(R.id.anim);
            logo = itemView.findViewById(R.id.logo);
            rootView = itemView.findViewById(R.id.rootView);
            desc1 = itemView.findViewById(R.id.desc1);
            desc2 = itemView.findViewById(R.id.desc2);
            button = itemView.findViewById(R.id.button);
        }
    }
}
