/*
 * Builds the function tab. init pads the title below the status bar and wires four feature
 * buttons, each of which calls watchAd with its target activity class. watchAd asks
 * NewUserVideoAds to show a video and starts the target activity from the fail and close
 * callbacks. The feature screen therefore opens whether the ad fails or is dismissed.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenberia.rmon.databinding.FragmentFunctionBinding;

import app.ads.NewUserVideoAds;

import KeyHolder.StringDecoder;

import app.support.ActivityLauncher;
import app.device2.DimensionLookup;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import app.phone.cleaner.ui.activity.base.BaseFragment;

/**
 * 描述：功能界面
 */
public class FunctionFragment extends BaseFragment<FragmentFunctionBinding> {
    @Override
    public void init() {
        //设置标题paddingTop
        int paddingTop = binding.title.getPaddingTop();
        // The status bar height is added to the layout's own top padding, so with 16 px top
        // padding and a 72 px bar the title gets 88 px. Start and bottom padding are kept, while
        // end padding is forced to 0.
        int statusBarHeight = DimensionLookup.getDimensionPixelSize(requireActivity());
        binding.title.setPadding(
                binding.title.getPaddingStart(),
                paddingTop + statusBarHeight,
                0,
                binding.title.getPaddingBottom()
        );

        binding.phoneSpeed.setOnClickListener(v -> {//手机加速
            watchAd(StringDecoder.decode("", ""), PhoneAccelerationActivity.class);
        });
        binding.electricity.setOnClickListener(v -> {//耗电量检测
            watchAd(StringDecoder.decode("", ""), ElectricityDetectionActivity.class);
        });
        binding.temperature.setOnClickListener(v -> {//温度过高
            watchAd(StringDecoder.decode("", ""), PhoneCoolsDownActivity.class);
        });
        binding.safe.setOnClickListener(v -> {//安全扫描
            watchAd(StringDecoder.decode("", ""), SecurityDetectionActivity.class);
        });

    }

    @NonNull
    @Override
    public FragmentFunctionBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentFunctionBinding.inflate(inflater);
    }


    /**
     * The show callback does nothing, so navigation waits until the ad reports fail or close. Each
     * of those callbacks resolves the activity through requireActivity at the moment it fires.
     */
    private void watchAd(String msg, Class<?> clazz) {
        NewUserVideoAds.getInstance().showAd(requireActivity(), new NewUserVideoAds.AdCallback() {
            @Override
            public void show() {

            }

            @Override
            public void fail() {
                ActivityLauncher.startActivity(requireActivity(), clazz);
            }

            @Override
            public void close() {
                ActivityLauncher.startActivity(requireActivity(), clazz);
            }
        });

    }
}
