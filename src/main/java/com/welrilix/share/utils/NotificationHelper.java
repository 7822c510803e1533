/*
 * Builds and posts notifications from options that are set beforehand through chained setters.
 * Those setters store values in fields that every later build reads. On Android O and later the
 * constructor registers the high-importance channel that both builders target. buildNotification
 * and notify2 use the framework Notification.Builder there and the androidx
 * NotificationCompat.Builder on older releases, while notifyCompat always uses the compat builder.
 * After each build, every flag given to setFlags is ORed into Notification.flags, and the notify
 * methods post the result under the caller's id through a lazily fetched NotificationManager.
 */
package com.welrilix.share.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationHelper extends ContextWrapper {

    /**
     * Both builders pass this id on O and later, and createChannel registers the channel under the
     * same id, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "audio_play";
    private static final String channelName = "音频播放";
    private NotificationManager notificationManager;
    private boolean ongoing = false;
    private RemoteViews contentView = null;
    private RemoteViews bigContentView = null;
    /**
     * Null until setFlags is called; these flags are added on top of whatever the builder already
     * set.
     */
    private int[] extraFlags;
    private PendingIntent contentIntent = null;
    private String ticker = "";
    private int priority = 0;
    private boolean onlyAlertOnce = false;
    /**
     * Zero means setWhen is never called on the builder, so its own timestamp is kept.
     */
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    private long[] vibrate = null;

    public NotificationHelper(Context base) {
        super(base);

        // Channels exist only from O onward; each new helper registers the same channel id again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // Notifications on this channel are hidden on a secure lock screen and have no channel
        // sound; on O and later, sound is governed by the channel.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.canBypassDnd();
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.getGroup();
        channel.setBypassDnd(true);
        channel.setSound(null, null);
        getNotificationManager().createNotificationChannel(channel);
    }

    public NotificationManager getNotificationManager() {
        // Fetched on first use and cached for the life of the helper.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Cancels every notification this app has posted, not only those posted through this helper.
     */
    public void cancelAll() {
        getNotificationManager().cancelAll();
    }

    @SuppressWarnings("deprecation")
    public Notification buildNotification(String title, String content, int smallIcon) {
        Notification n;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n = createBuilder(title, content, smallIcon).build();
        } else {
            n = createCompatBuilder(title, content, smallIcon).build();
        }

        // Flags are combined with bitwise OR, e.g. setFlags(Notification.FLAG_NO_CLEAR) keeps the
        // notification when the user clears all.
        if (extraFlags != null && extraFlags.length > 0) for (int extraFlag : extraFlags) n.flags |= extraFlag;
        return n;
    }

    @SuppressWarnings("deprecation")
    public Notification notify2(int id, String title, String content, int smallIcon) {
        Notification n;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n = createBuilder(title, content, smallIcon).build();
        } else {
            n = createCompatBuilder(title, content, smallIcon).build();
        }

        if (extraFlags != null && extraFlags.length > 0) for (int extraFlag : extraFlags) n.flags |= extraFlag;
        // Posting again with the same id replaces the notification shown earlier under that id.
        getNotificationManager().notify(id, n);
        return n;
    }

    @SuppressWarnings("deprecation")
    public void notifyCompat(int id, String title, String content, int smallIcon) {
        // The compat builder is used on every release; on O and later it still sets the channel
        // id.
        Notification n = createCompatBuilder(title, content, smallIcon).build();
        if (extraFlags != null && extraFlags.length > 0) for (int extraFlag : extraFlags) n.flags |= extraFlag;
        getNotificationManager().notify(id, n);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Notification.Builder createBuilder(String title, String content, int smallIcon) {
        // With auto-cancel on, the notification is removed when its content is tapped.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title).setContentText(content)
                .setSmallIcon(smallIcon)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        // The empty default means no ticker is set.
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        // Only this builder applies the vibrate pattern.
        if (vibrate != null) {
            builder.setVibrate(vibrate);
        }

        return builder;
    }

    private androidx.core.app.NotificationCompat.Builder createCompatBuilder(String title, String content, int smallIcon) {
        androidx.core.app.NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new androidx.core.app.NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new androidx.core.app.NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }

        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(smallIcon);

        builder.setPriority(priority);

        builder.setOnlyAlertOnce(onlyAlertOnce);


        builder.setOngoing(ongoing);

        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }

        builder.setAutoCancel(true);

        return builder;
    }

    public NotificationHelper setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationHelper setContentView(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public NotificationHelper setBigContentView(RemoteViews bigContentView) {
        this.bigContentView = bigContentView;
        return this;
    }

    public NotificationHelper setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationHelper setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationHelper setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationHelper setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationHelper setWhen(long when) {
        this.when = when;
        return this;
    }

    public NotificationHelper setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationHelper setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationHelper setVibrate(long[] vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * Replaces any earlier flags; calling it with no arguments gives an empty array, which adds
     * nothing.
     */
    public NotificationHelper setFlags(int... flags) {
        this.extraFlags = flags;
        return this;
    }
}
