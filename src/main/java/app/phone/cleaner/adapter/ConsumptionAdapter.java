/*
 * Shows a list of app entries in a RecyclerView, one row per entry with its icon, label and
 * consumption figure. Data arrives through setAppInfoList, which swaps in the whole list and
 * redraws every row. onCreateViewHolder inflates each row, and its ViewHolder looks up the three
 * views once so that onBindViewHolder can fill them by position.
 */
package app.phone.cleaner.adapter;

import app.reflect.AppInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import com.zenberia.rmon.R;

import java.util.List;

public class ConsumptionAdapter extends RecyclerView.Adapter<ConsumptionAdapter.ViewHolder> {

    private Context mContext;
    private List<AppInfo> appInfoList;

    public ConsumptionAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> appInfoList) {
        // The caller's list is kept by reference, so the caller's later changes to it show on
        // screen only after another notify call.
        this.appInfoList = appInfoList;
        notifyDataSetChanged();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        // A null entry still counts as a row in getItemCount, but its views are not updated here.
        if (appInfo != null) {
            holder.icon.setBackground(appInfo.icon);
            holder.label.setText(appInfo.label);
            // Concatenation with the decoded suffix produces the String that setText receives.
            holder.num.setText(appInfo.getConsumption() + StringCodec.decode("", ""));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_consumption, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setAppInfoList gets a non-null list, so the adapter can be attached
        // before data arrives.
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
