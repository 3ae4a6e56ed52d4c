/*
 * Mirrors the download manager's state in one ongoing notification. onCreate registers the service
 * as the manager's event listener, and every start command and every download event runs
 * refreshNotification. That method queries the downloads, counts the queued or downloading ones
 * and shows their average percent. When that count is zero it cancels the notification and stops
 * the service, and onDestroy unregisters the listener.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.elromex.education.R;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.VdoDownloadManager;

import java.util.List;

/**
 * Shows the progress of running downloads in a notification while no screen listens to the
 * download manager. It stops itself when no download is queued or downloading.
 */
public class DownloadNotificationService extends Service implements VdoDownloadManager.EventListener {

    /**
     * A fixed id, so each refresh replaces the same notification instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 101;

    /**
     * Compared with DownloadStatus.status; only these two values count a download as running.
     */
    private static final int STATUS_QUEUED = 2;
    private static final int STATUS_DOWNLOADING = 3;

    private VdoDownloadManager vdoDownloadManager;

    private NotificationManager notificationManager;

    private String channelId;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        channelId = getString(R.string.default_notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        vdoDownloadManager = VdoDownloadManager.getInstance(this);
        // Must be undone in onDestroy, or the manager would keep calling a stopped service.
        vdoDownloadManager.addEventListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        refreshNotification();
        // If the system kills the service it is not recreated; a new start command is needed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        vdoDownloadManager.removeEventListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void refreshNotification() {
        vdoDownloadManager.query(new VdoDownloadManager.Query(), new VdoDownloadManager.QueryResultListener() {
            @Override
            public void onQueryResult(List<DownloadStatus> statusList) {
                // Recounted from the query result on each refresh rather than from the event's own
                // status, so all downloads are reflected together.
                int running = 0;
                int percentTotal = 0;
                String title = null;
                for (DownloadStatus status : statusList) {
                    if (status.status == STATUS_QUEUED || status.status == STATUS_DOWNLOADING) {
                        running++;
                        percentTotal += status.downloadPercent;
                        // Keeps the last running download's title; it is shown only when exactly
                        // one runs.
                        title = status.mediaInfo.title;
                    }
                }
                // This early return also keeps the division below from dividing by zero.
                if (running == 0) {
                    notificationManager.cancel(NOTIFICATION_ID);
                    stopSelf();
                    return;
                }
                if (running > 1) {
                    title = running + " downloads";
                }
                // Integer average: downloads at 30% and 71% give 101 / 2 = 50.
                int percent = percentTotal / running;
                // Only the first post alerts and later updates change it silently, while ongoing
                // keeps the user from swiping it away as downloads run.
                notificationManager.notify(NOTIFICATION_ID,
                        new NotificationCompat.Builder(DownloadNotificationService.this, channelId)
                                .setOnlyAlertOnce(true)
                                .setOngoing(true)
                                .setSmallIcon(R.drawable.ic_file_download_black_18dp)
                                .setContentTitle(title)
                                .setContentText(percent + "%")
                                .setProgress(100, percent, false)
                                .setPriority(NotificationCompat.PRIORITY_LOW)
                                .build());
            }
        });
    }

    /**
     * Every download event, whatever its mediaId or status, leads to a full refresh; the passed
     * values are not read.
     */
    @Override
    public void onQueued(String mediaId, DownloadStatus downloadStatus) {
        refreshNotification();
    }

    @Override
    public void onChanged(String mediaId, DownloadStatus downloadStatus) {
        refreshNotification();
    }

    @Override
    public void onCompleted(String mediaId, DownloadStatus downloadStatus) {
        refreshNotification();
    }

    @Override
    public void onFailed(String mediaId, DownloadStatus downloadStatus) {
        refreshNotification();
    }

    @Override
    public void onDeleted(String mediaId) {
        refreshNotification();
    }
}
