/*
 * Shows a list of apps in a RecyclerView, each row with the app's icon and label and with its
 * count view hidden. The caller hands over the whole list through setAppInfoList, which redraws
 * every row. Until a list is set, the item count is 0, so the list shows nothing. Rows are
 * inflated from adapter_consumption, and ViewHolder looks up its three views once so that binding
 * only fills them in.
 */
package app.phone.cleaner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberia.rmon.R;

import java.util.List;

import app.reflect.AppInfo;

/**
 * 降温页：占用 CPU 的应用
 */
public class PhoneCoolsAdapter extends RecyclerView.Adapter<PhoneCoolsAdapter.ViewHolder> {

    private final Context mContext;
    private List<AppInfo> appInfoList;

    public PhoneCoolsAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> appInfoList) {
        // The list is kept by reference, so later changes to it reach the screen only after
        // another notify call.
        this.appInfoList = appInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_consumption, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        // Null entries are not bound.
        if (appInfo != null) {
            holder.icon.setBackground(appInfo.icon);
            holder.label.setText(appInfo.label);
            // This list shows no number, so the count view is hidden on every bound row.
            holder.num.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return appInfoList == null ? 0 : appInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;
        public TextView num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
            num = itemView.findViewById(R.id.num);
        }
    }
}
