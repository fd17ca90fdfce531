/*
 * Binds a list of MediaFile entries to rows of the item_media layout in a RecyclerView.
 * onCreateViewHolder inflates a row, MediaViewHolder looks up its child views once, and
 * onBindViewHolder fills them for a given position. A nonzero duration marks an entry as a video:
 * the row gets the video placeholder, the formatted duration and its companion view, while a null
 * path falls back to a fixed music icon. Each row's casting button either opens a
 * DeviceSearchDialog or starts SearchDevicesActivity with the MediaFile, depending on the
 * useDialog flag fixed at construction. The list is stored as given, not copied.
 */
package com.dorlarex.touping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.dialog.DeviceSearchDialog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.dorlarex.touping.R;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;

import decoder.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so positions index straight into the
     * caller's list.
     */
    private final List<MediaFile> mediaFiles;
    /**
     * One field shared by every row, so while a dialog opened from any row is showing, clicks on
     * all rows are ignored.
     */
    private DeviceSearchDialog searchDevicesDialog;
    /**
     * Set once in the constructor; true routes casting clicks to the dialog, false to
     * SearchDevicesActivity.
     */
    private boolean useDialog;
    private Context mContext;


    public MediaAdapter(Context mContext,List<MediaFile> mediaFiles,boolean useDialog) {
        this.mContext = mContext;
        this.mediaFiles = mediaFiles;
        this.useDialog = useDialog;
    }

    /**
     * Splits milliseconds into whole hours, minutes mod 60 and seconds mod 60, using a two-field
     * format when hours is zero and a three-field one otherwise; e.g. 125000 gives 0, 2, 5 (two
     * fields) and 3725000 gives 1, 2, 5 (three fields). Hours are not wrapped, so a day or more
     * shows 24 or above.
     */
    @SuppressLint("DefaultLocale")
    private String formatVideoDuration(Long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        return hours == 0 ? String.format(StringDecoder.decode("", ""), minutes, seconds) : String.format(StringDecoder.decode("", ""), hours, minutes, seconds);
    }

    /**
     * Picks a unit by the thresholds 1024, 1024 squared and 1024 cubed, divides as a float so
     * fractions survive (1536 becomes 1.5 of the first unit), and appends that unit's suffix;
     * sizes under 1024 return one fixed string with no number.
     */
    private String getFileSize(long size) {
        if (size < 1024) {
           return StringDecoder.decode("", "");
        } else if (size < 1048576) {
            return String.format(StringDecoder.decode("", ""), size / 1024F) + StringDecoder.decode("", "");
        } else if (size < 1073741824) {
            return String.format(StringDecoder.decode("", ""), size / 1048576F) + StringDecoder.decode("", "");
        } else {
            return String.format(StringDecoder.decode("", ""), size / 1073741824F) + StringDecoder.decode("", "");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // Called for each visible position; the holder may be a recycled one, so every view it
        // touches is reset here.
        MediaFile mediaFile = mediaFiles.get(position);

        // A null path means no thumbnail source, so only the fixed music icon is set and Glide is
        // not used.
        if (mediaFile.getPath() != null) {
            // Video entries load the path string directly, while non-video entries parse it as a
            // Uri first; both requests scale to 50 by 50, center-crop, then round corners with
            // radius 10, showing the same icon while loading and on failure.
            if (mediaFile.getDuration() != 0) {
                Glide.with(mContext)
                        .load(mediaFile.getPath())
                        .placeholder(R.mipmap.audit_items_video_icon)
                        .error(R.mipmap.audit_items_video_icon)
                        .apply(new RequestOptions().override(50, 50).transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            } else {
                Glide.with(mContext)
                        .load(Uri.parse(mediaFile.getPath()))
                        .placeholder(R.mipmap.audit_items_image_icon)
                        .error(R.mipmap.audit_items_image_icon)
                        .apply(new RequestOptions().override(50, 50).transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            }
        } else {
            holder.thumbnail.setImageResource(R.mipmap.audit_items_music_icon);
        }

        holder.fileName.setText(mediaFile.getName());
        holder.fileSize.setText(getFileSize(mediaFile.getSize()));

        // Both branches set visibility explicitly because a recycled holder keeps whatever state
        // the previous row left it in.
        if (mediaFile.getDuration() != 0) {
            String duration = formatVideoDuration(mediaFile.getDuration());
            holder.duration.setText(duration);
            holder.duration.setVisibility(View.VISIBLE);
            holder.placeholders.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
            holder.placeholders.setVisibility(View.GONE);
        }

        // The lambda captures this row's mediaFile, and each rebind replaces the listener, so a
        // click always casts the entry currently shown.
        holder.screenCasting.setOnClickListener((view)->{
            if (useDialog){
                // A new dialog is created only if none exists yet or the previous one is no longer
                // showing.
                if (searchDevicesDialog==null||(!searchDevicesDialog.isShowing())){
                    searchDevicesDialog = new DeviceSearchDialog(mContext, mediaFile);
                    searchDevicesDialog.show();
                }
            }else {
                // Without a dialog, the MediaFile travels to SearchDevicesActivity as an intent
                // extra under a decoded key.
                Intent intent = new Intent(mContext, SearchDevicesActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), mediaFile);
                mContext.startActivity(intent);
            }


        });
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, and false leaves attaching the row to
        // RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    /**
     * Caches the six child lookups so onBindViewHolder never calls findViewById.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView fileName;
        public TextView fileSize;
        public TextView duration;
        public TextView placeholders;
        public TextView screenCasting;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fifeImage);
            fileName = itemView.findViewById(R.id.tv_file_name);
            fileSize = itemView.findViewById(R.id.tv_file_size);
            duration = itemView.findViewById(R.id.tv_Duration);
            placeholders = itemView.findViewById(R.id.placeholders);
            screenCasting = itemView.findViewById(R.id.screenCasting);

        }
    }
}
