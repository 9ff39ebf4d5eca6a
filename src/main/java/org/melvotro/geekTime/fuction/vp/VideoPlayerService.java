/*
 * Runs as a start-only foreground service that keeps a notification with the current video title
 * on screen. startService and stopService both deliver intents through startForegroundService.
 * Every onStartCommand first posts the notification with startForeground, and only the stop action
 * then ends the service. onCreate fetches the NotificationManager that the channel setup relies
 * on.
 */
package org.melvotro.geekTime.fuction.vp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import org.melvotro.geekTime.R;

public class VideoPlayerService extends Service {
    /**
     * Intent extra that carries the notification title; startService fills it from its title
     * argument.
     */
    public static final String EXTRA_NOTIFICATION_TITLE = "extra_notification_title";
    private static final int NOTIFICATION_ID = 8192;
    /**
     * Private action that stopService uses to ask a running or newly started service to stop.
     */
    private static final String ACTION_STOP = "video_player_service_action_stop";
    private static final String NOTIFICATION_CHANNEL_ID = "notification_channel_id_video";
    private static final String NOTIFICATION_CHANNEL_NAME = "视频播放状态通知";
    private NotificationManager mNotificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private boolean isJellyBeanMR1() {
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is posted before the action check, so even a stop request calls
        // startForeground. A service started through startForegroundService must make that call.
        sendNotification(intent);
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (ACTION_STOP.equals(action)) {
                // stopSelf with startId stops the service only if no newer start request has
                // arrived since.
                stopSelf(startId);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * 显示通知
     */
    private void sendNotification(Intent intent) {
        Notification notification = createOrUpdateNotification(intent);
        startForeground(NOTIFICATION_ID, notification);
    }

    private Notification createOrUpdateNotification(Intent intent) {
        // Without an intent, the fixed app title is used. An intent that lacks the extra yields a
        // null title.
        String extraTitle = intent == null ? "极客之间" : intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
        String title = extraTitle;
        // The notification uses the custom notification_video layout, holding the title and the
        // launcher icon, instead of the builder's standard text fields.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_video);
        contentView.setTextViewText(R.id.title, title);
        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        // The channel is created on every update. Creating a channel with an existing id only
        // updates it, so repeated calls do not add new channels.
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);

        builder.setContent(contentView)
               .setSmallIcon(R.mipmap.ic_notification)
               .setWhen(System.currentTimeMillis());
        if (isJellyBeanMR1()) {
            builder.setShowWhen(false);
        }
        return builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel channel =
                new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        // Low importance and an empty sound keep the ongoing notification silent.
        channel.setSound(Uri.EMPTY, null);
        mNotificationManager.createNotificationChannel(channel);
    }

    /**
     * 启动服务
     */
    public static void startService(Context context, String title) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        Intent intent = new Intent(context, VideoPlayerService.class);
        // setFlags replaces any flags already on the intent with FLAG_INCLUDE_STOPPED_PACKAGES.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        contextWrapper.startForegroundService(intent);
    }

    /**
     * 停止服务
     */
    public static void stopService(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        Intent intent = new Intent(context, VideoPlayerService.class);
        intent.setAction(ACTION_STOP);
        contextWrapper.startForegroundService(intent);
    }
}
