/*
 * Shows the home-screen feature grid in a RecyclerView. Each item binds a FuncBean's icon, title
 * and description. On a tap, targetOf maps the item's type to a screen, watchAd shows a video ad,
 * and the screen opens once the ad closes or fails to show. The adapter keeps its own copy of the
 * items and uses the activity both to inflate views and as the context for ads and launches.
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

import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.NewUserVideoAds;
import app.main.ui.bean.FuncBean;
import app.support.ActivityLauncher;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.NetworkAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;

/**
 * 首页功能网格
 */
public class HomeFuncAdapter extends RecyclerView.Adapter<HomeFuncAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * A private copy, so changes to the caller's list after construction do not show in the grid.
     */
    private final List<FuncBean> list = new ArrayList<>();

    public HomeFuncAdapter(Activity activity, List<FuncBean> list) {
        this.activity = activity;
        this.list.addAll(list);
    }

    /** 功能项对应的页面 */
    public static Class<?> targetOf(FuncBean.Type type) {
        // Maps each feature type to the screen it opens, or to null for a type with no screen.
        switch (type) {
            case garbage:
                return GarbageCleanupActivity.class;
            case phoneSpeed:
                return PhoneAccelerationActivity.class;
            case phoneTemperature:
                return PhoneCoolsDownActivity.class;
            case networkSpeed:
                return NetworkAccelerationActivity.class;
            case safeCheck:
                return SecurityDetectionActivity.class;
            case electricity:
                return ElectricityDetectionActivity.class;
            // This covers safeCen and signalCheck, and a null target makes the click handler do
            // nothing.
            default:
                return null;
        }
    }

    /**
     * The callback opens the target screen either way, so the user reaches it whether the ad plays
     * through or cannot be shown.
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
                // Without this, a failed ad would leave the tap with no result.
                ActivityLauncher.startActivity(activity, targetActivity);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the view to RecyclerView, while the
        // parent still supplies the layout parameters.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_func, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FuncBean bean = list.get(position);
        holder.icon.setImageResource(bean.iconRes);
        holder.name.setText(bean.title);
        holder.desc.setText(bean.desc);
        // The listener is set again on each bind, so a recycled holder always acts on its current
        // item.
        holder.itemView.setOnClickListener(v -> {
            Class<?> target = targetOf(bean.type);
            if (target != null) {
                watchAd(target);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This is the size of the copy made in the constructor.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public TextView desc;

        /**
         * Looks up the child views once per holder so that binding does not search for them each
         * time.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc1);
        }
    }
}
