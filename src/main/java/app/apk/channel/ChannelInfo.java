package app.apk.channel;

import android.content.Context;

/** The channel values {@link ChannelReader} finds in the APK: the channel and its extra value. */
public class ChannelInfo {
    public final String primaryValue;
    public final String secondaryValue;

    public ChannelInfo(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public static ChannelInfo read(Context context) {
        String channel = ChannelReader.readChannel(context);
        String[] info = ChannelReader.channelInfo;
        return new ChannelInfo(channel, info.length > 2 && info[2] != null ? info[2] : "");
    }
}
