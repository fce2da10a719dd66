/*
 * Builds Android Notification objects from a stored Context. createNotification sets the icon,
 * title, text and auto-cancel off, then attaches a tap intent when an activity class is given. On
 * API 26 and above it also registers a low-importance channel and binds the notification to it. It
 * returns the built Notification, and posting it is left to the caller.
 */
package com.evvitec.invoice.business.services.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evvitec.invoice.business.R;

public class NotificationBuilder {

    private Context ctx;

    public NotificationBuilder(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * This method is package-private, so only code in this package can call it.
     * setAutoCancel(false) keeps the notification showing after the user taps it.
     */
    Notification createNotification(String title, String content, Class<?> clzss, String channelId, String channelName) {
        Notification.Builder notifyBuildr = new Notification.Builder(ctx);
        notifyBuildr.setSmallIcon(R.drawable.ic_notify_sync);

        notifyBuildr.setContentTitle(title).setContentText(content).setAutoCancel(false);

        appendPendingIntent(notifyBuildr, clzss);
        appendNotificationChannel(notifyBuildr, channelId, channelName);

        return notifyBuildr.build();
    }

    private PendingIntent getPendingIntent(Class<?> actClss) {
        PendingIntent contentIntent = null;
        if (actClss != null) {
            Intent intent = new Intent(ctx, actClss);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT makes calls for the same activity class
            // share one PendingIntent, with its contents replaced by the newest intent.
            contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return contentIntent;
    }

    private NotificationManager getManager() {
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void appendNotificationChannel(Notification.Builder notifyBuildr, String checkNotifyChannelId, String notifyChannelName) {

        // Notification channels exist only from API 26 (Android 8.0). On older versions no channel
        // is created and the builder gets no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notifyChannel = new NotificationChannel(
                    checkNotifyChannelId,
                    notifyChannelName,
                    NotificationManager.IMPORTANCE_LOW
            );
            notifyBuildr.setChannelId(checkNotifyChannelId);
            // Registering a channel id that already exists does not add a duplicate channel, so
            // repeated calls with the same id are harmless.
            getManager().createNotificationChannel(notifyChannel);
        }
    }

    private void appendPendingIntent(Notification.Builder notifyBuildr, Class<?> activityToOpen) {
        PendingIntent contentIntent = getPendingIntent(activityToOpen);

        // A null activity class yields a null PendingIntent, and in that case no tap action is
        // set.
        if (contentIntent != null) {
            notifyBuildr.setContentIntent(contentIntent);
        }
    }

}
