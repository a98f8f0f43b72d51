/*
 * Builds a notification from a title, message, time stamp and tap intent, and posts it through
 * NotificationManagerCompat. Both public methods use builder() for the shared content and show()
 * for posting. The text form uses a BigTextStyle under NOTIFICATION_ID, and the picture form uses
 * a BigPictureStyle under NOTIFICATION_ID_BIG_IMAGE. A post with an id already on screen replaces
 * that notification, so each form shows at most one at a time.
 */
package com.syletor.utils.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.syletor.R;
import com.syletor.utils.Constants;

/**
 * Posts the push messages as notifications; tapping one starts the intent given. Called from the
 * messaging service's worker thread, so the big picture is loaded right here.
 */
public class NotificationUtils {

    /**
     * Every notification goes to this one channel, which show() creates before each post on
     * Android O and later.
     */
    private static final String CHANNEL_ID = "R24ChannelID";

    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, long timeStamp, Intent intent) {
        show(Constants.NOTIFICATION_ID, builder(title, message, timeStamp, intent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message)));
    }

    /**
     * With a picture, shown expanded under the text; a picture that can't be loaded leaves the
     * text alone.
     */
    public void showNotificationMessage(String title, String message, long timeStamp, Intent intent, String imageUrl) {
        Bitmap picture = loadPicture(imageUrl);
        // An empty URL or a failed load falls back to the text-only form and its id.
        if (picture == null) {
            showNotificationMessage(title, message, timeStamp, intent);
            return;
        }
        show(Constants.NOTIFICATION_ID_BIG_IMAGE, builder(title, message, timeStamp, intent)
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message)));
    }

    private NotificationCompat.Builder builder(String title, String message, long timeStamp, Intent intent) {
        // With request code 0, intents that differ only in extras share one PendingIntent.
        // FLAG_UPDATE_CURRENT puts this intent's extras into it, so an earlier notification opens
        // with the newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void show(int id, NotificationCompat.Builder builder) {
        // Channels exist only from Android O. Creating a channel that already exists only updates
        // its name, so repeating this on each post keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    private Bitmap loadPicture(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        try {
            // get() blocks this thread until the bitmap loads or fails. Any exception, including
            // an interruption, gives null.
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
