/*
 * Posts a high-priority notification showing a randomly chosen title and content pair from a fixed
 * list. On Android 8.0 and above, showRandomNotification registers the channel before building the
 * notification against App.appContext. Every call uses notification id 0, so a new notification
 * replaces one still on screen.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorlarex.libui.R;
import com.zenberia.rmon.App;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.report.StringDecoder;

public class NotificationHelper {

    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    public static final String CHANNEL_NAME = StringDecoder.decode("", "");

    /**
     * Eleven fixed entries; pickRandomQuote uses the list size as its bound.
     */
    public static final List<Quote> QUOTES = Arrays.asList(
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            new Quote(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    );

    public static void showRandomNotification() {
        NotificationManager notificationManager = (NotificationManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        //whether the system version is Android 8.0 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not change that channel's
            // importance, so running this on every post keeps any settings the user has adjusted.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            //Permit the notification to appear on the lock screen
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        Quote quote = pickRandomQuote();
        // On versions before 8.0, NotificationCompat ignores the channel ID, and setPriority
        // controls prominence instead.
        Notification notification = new NotificationCompat.Builder(App.appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(quote.title)
                .setContentText(quote.content)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        // A fixed id of 0 means repeated calls update a single notification rather than stacking
        // new ones.
        notificationManager.notify(0, notification);
    }

    public static Quote pickRandomQuote() {
        // nextInt(size) gives a uniform index from 0 to 10.
        return QUOTES.get(new Random().nextInt(QUOTES.size()));
    }

    /**
     * Mutable holder for the title and body text shown in the notification.
     */
    public static class Quote {
        public String title;
        public String content;

        public Quote(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

}
