/*
 * Lists scanned Wi-Fi networks and marks the one whose SSID equals the connected SSID passed in.
 * Each row shows a signal icon picked from four strength bands, the network name and a state
 * button, and the styling and click action of that button differ for the connected row. On the
 * connected row the button plays a video ad and then opens a security check screen with the
 * network's level and capabilities; on any other row it opens a connection popup instead. The list
 * is copied once at construction and not changed afterwards.
 */
package app.phone.cleaner.adapter;

import model.WifiInfo2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import com.zenberia.rmon.R;

import app.ads.NewUserVideoAds;

import java.util.ArrayList;
import java.util.List;

import app.phone.cleaner.popup.ConnectOptionPopup;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {

    /**
     * May be null or empty, in which case no row is treated as connected.
     */
    private final String connectedSSID;
    private final Activity activity;
    /**
     * Filled from the caller's list in the constructor, so later changes to the caller's list do
     * not reach this adapter.
     */
    private final List<WifiInfo2> list = new ArrayList<>();

    public WifiAdapter(Activity activity, List<WifiInfo2> list, String connectedSSID) {
        this.activity = activity;
        this.list.addAll(list);
        this.connectedSSID = connectedSSID;
    }


    /**
     * isConnected is fixed by the branch taken at bind time and is not checked again when the
     * click happens.
     */
    private void onStateClick(boolean isConnected, WifiInfo2 info) {
        if (isConnected) {
            NewUserVideoAds.getInstance().showAd(activity, new NewUserVideoAds.AdCallback() {
                @Override
                public void show() {

                }

                @Override
                public void close() {
                    // close and fail both start the same screen, so the check still opens when the
                    // ad cannot play. The two extras carry the level and the capabilities under
                    // decoded keys.
                    Intent intent = new Intent(activity, SecurityDetectionActivity.class);
                    intent.putExtra(StringCodec.decode("", ""), info.level);
                    intent.putExtra(StringCodec.decode("", ""), info.capabilities);
                    activity.startActivity(intent);
                }

                @Override
                public void fail() {
                    Intent intent = new Intent(activity, SecurityDetectionActivity.class);
                    intent.putExtra(StringCodec.decode("", ""), info.level);
                    intent.putExtra(StringCodec.decode("", ""), info.capabilities);
                    activity.startActivity(intent);
                }
            });
        } else {
            new ConnectOptionPopup(activity, info).show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WifiInfo2 info = list.get(position);
        holder.name.setText(info.ssid);
        // The isEmpty test is needed because TextUtils.equals treats two nulls as equal, and it
        // also stops an empty connected SSID from matching a network with an empty name.
        if (TextUtils.equals(connectedSSID, info.ssid) && !TextUtils.isEmpty(connectedSSID)) {
            //当前已连接
            if (info.level >= -50) {
                holder.image.setImageResource(R.mipmap.ic_connect_4);
            } else if (info.level >= -70) {
                holder.image.setImageResource(R.mipmap.ic_connect_3);
            } else if (info.level >= -80) {
                holder.image.setImageResource(R.mipmap.ic_connect_2);
            } else {
                holder.image.setImageResource(R.mipmap.ic_connect_1);
            }
            // Each branch sets every style property and the listener, so a recycled holder never
            // keeps the look or action of the other state.
            holder.state.setBackgroundResource(R.drawable.shape_stroke_3e8aff);
            holder.state.setTextColor(ContextCompat.getColor(activity, R.color.color_3E86FF));
            holder.state.setText(StringCodec.decode("", ""));
            holder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_3E86FF));
            holder.state.setOnClickListener(v -> onStateClick(true, info));
        } else {
            // Uses the same thresholds as the connected branch, with the not-connected icon set.
            if (info.level >= -50) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_4);
            } else if (info.level >= -70) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_3);
            } else if (info.level >= -80) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_2);
            } else {
                holder.image.setImageResource(R.mipmap.ic_un_connect_1);
            }
            holder.state.setBackgroundResource(R.drawable.shape_3e97ff_13);
            holder.state.setTextColor(Color.WHITE);
            holder.state.setText(StringCodec.decode("", ""));
            holder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            holder.state.setOnClickListener(v -> onStateClick(false, info));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
        }
    }

}
