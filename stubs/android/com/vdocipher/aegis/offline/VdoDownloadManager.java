// Stand-in for the VdoCipher player SDK (not served here): keeps one DownloadStatus per media id
// in memory for the life of the process. Nothing is fetched or written: an enqueued download is
// reported queued and then completed at once. Query answers and events come on the main thread.
package com.vdocipher.aegis.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vdocipher.aegis.media.MediaInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads here are only map entries. Enqueue reads neither the chosen tracks nor the storage
 * path and reports no onChanged progress, and remove drops the entry with no file to delete. The
 * SDK instead downloads the selected tracks to that path and reports progress as it goes.
 */
public class VdoDownloadManager {

    private static final int STATUS_QUEUED = 2;
    private static final int STATUS_COMPLETED = 5;

    private static VdoDownloadManager instance;

    public static class Query {
        public Query() {
        }
    }

    public interface QueryResultListener {
        void onQueryResult(List<DownloadStatus> statusList);
    }

    public interface EventListener {
        void onQueued(String mediaId, DownloadStatus downloadStatus);

        void onChanged(String mediaId, DownloadStatus downloadStatus);

        void onCompleted(String mediaId, DownloadStatus downloadStatus);

        void onFailed(String mediaId, DownloadStatus downloadStatus);

        void onDeleted(String mediaId);
    }

    private final Context context;
    private final Map<String, DownloadStatus> downloads = new LinkedHashMap<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    private VdoDownloadManager(Context context) {
        this.context = context;
    }

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized VdoDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new VdoDownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    /** Answers every download this process knows, in the order they were first enqueued. */
    public void query(Query query, final QueryResultListener listener) {
        final List<DownloadStatus> result;
        synchronized (downloads) {
            result = new ArrayList<>(downloads.values());
        }
        mainThread().post(() -> listener.onQueryResult(result));
    }

    public void enqueue(DownloadRequest request) {
        MediaInfo mediaInfo = request.selections.downloadOptions.mediaInfo;
        final String mediaId = mediaInfo.mediaId;
        final DownloadStatus queued = new DownloadStatus(mediaInfo, STATUS_QUEUED, 0, 0);
        final DownloadStatus completed = new DownloadStatus(mediaInfo, STATUS_COMPLETED, 100, 0);
        synchronized (downloads) {
            downloads.put(mediaId, queued);
        }
        mainThread().post(() -> {
            for (EventListener listener : eventListeners) {
                listener.onQueued(mediaId, queued);
            }
        });
        mainThread().post(() -> {
            synchronized (downloads) {
                // A remove in between wins: the download is not brought back.
                if (!downloads.containsKey(mediaId)) {
                    return;
                }
                downloads.put(mediaId, completed);
            }
            for (EventListener listener : eventListeners) {
                listener.onCompleted(mediaId, completed);
            }
        });
    }

    public void remove(final String mediaId) {
        synchronized (downloads) {
            if (downloads.remove(mediaId) == null) {
                return;
            }
        }
        mainThread().post(() -> {
            for (EventListener listener : eventListeners) {
                listener.onDeleted(mediaId);
            }
        });
    }
}
