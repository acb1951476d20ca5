/*
 * Tracks DownloadInfo records keyed by UUID and keeps them in step with a Fetch instance by
 * listening to its events. Records enter only through putDownload or restoreState. Each Fetch
 * callback finds the record whose request id matches the Fetch download id and forwards the event
 * to it; for progress, start, error and completion it also notifies the registered
 * DownloadEventListeners. Events for downloads with no matching record are dropped. saveState and
 * restoreState carry the records across a Bundle as JSON under one key.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.fetch.Download;
import app.fetch.Fetch;
import app.fetch.FetchError;
import app.fetch.FetchListener;
import app.fetch.net.DownloadBlock;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class FetchDownloadObserver implements FetchListener {


    private final Fetch fetch;
    /**
     * Keyed by DownloadInfo UUID. ConcurrentHashMap lets callbacks iterate over the values while
     * entries are put, without ConcurrentModificationException.
     */
    private final Map<String, DownloadInfo> downloads;
    /**
     * addListener keeps duplicates out, and notification follows registration order.
     */
    private final ArrayList<DownloadEventListener> listeners;


    public FetchDownloadObserver(Fetch fetch) {

        super();

        Intrinsics.checkNotNullParameter(fetch, "fetch");

        this.fetch = fetch;

        this.downloads = new ConcurrentHashMap<>();

        this.listeners = new ArrayList<>();

        // Registration comes last so the map and the listener list exist before any callback can
        // reach them.
        this.fetch.addListener(this);
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);

            // Progress reaches listeners as an update, after the record has taken in the new
            // numbers.
            for (DownloadEventListener listener : listeners) {
                listener.onUpdated(downloadInfo);
            }
        }

    }
    @Override
    public void onStarted(Download download, List downloadBlocks, int totalBlocks) {

        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlocks, "downloadBlocks");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {

            downloadInfo.onStarted(download, downloadBlocks, totalBlocks);

            for (DownloadEventListener listener : this.listeners) {
                listener.onUpdated(downloadInfo);
            }

        }
    }
    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {

        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");

        // block-level updates are ignored
    }
    @Override
    public void onError(Download download, FetchError error, Throwable throwable) {

        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onError(download, error, throwable);

            for (DownloadEventListener listener : this.listeners) {
                // Errors go to onError rather than onUpdated, after the record has stored the
                // error details.
                listener.onError(downloadInfo);
            }

        }

    }
    /**
     * Pause, resume, removal, queueing, deletion, network waits and cancellation update the record
     * only; listeners are not notified of them.
     */
    @Override
    public void onPaused(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onPaused(download);
        }

    }
    @Override
    public void onResumed(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onResumed(download);
        }

    }
    @Override
    public void onRemoved(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onRemoved(download);
        }

    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onQueued(download, waitingOnNetwork);
        }

    }

    @Override
    public void onCompleted(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onCompleted(download);

            for (DownloadEventListener listener : this.listeners) {
                // Completion is announced through onAdded, not onUpdated, so listeners learn of a
                // finished download there.
                listener.onAdded(downloadInfo);
            }

        }

    }

    @Override
    public void onDeleted(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onDeleted(download);
        }

    }
    @Override
    public void onWaitingNetwork(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onWaitingNetwork(download);
        }
    }

    @Override
    public void onCancelled(Download download) {

        Intrinsics.checkNotNullParameter(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onCancelled(download);
        }
    }


    public final void addListener(DownloadEventListener listener) {

        Intrinsics.checkNotNullParameter(listener, "listener");

        Timber.d("registering listener");

        // Registering the same listener twice does nothing; contains compares with equals.
        if(this.listeners.contains(listener) == false) {
            this.listeners.add(listener);
        }
    }

    public final void cancelDownload(String uuid) {

        Intrinsics.checkNotNullParameter(uuid, "id");

        // An unknown UUID, or a record with no request id yet, makes this call do nothing.
        DownloadInfo downloadInfo = this.downloads.get(uuid);

        if(downloadInfo != null) {
            Integer requestId = downloadInfo.getRequestId();
            if (requestId != null) {
                int fetchRequestId = requestId;
                // Only Fetch is told here; the record changes through the onCancelled callback if
                // Fetch delivers it.
                this.fetch.cancel(fetchRequestId);
            }
        }
    }

    /**
     * Linear scan over all records that skips those without a request id. With several matches the
     * first one found wins, and the map's iteration order is not defined. Returns null if none
     * match.
     */
    public final DownloadInfo getDownloadById(int requestId) {

        Collection<DownloadInfo> downloads = this.downloads.values();

        for (DownloadInfo downloadInfo : downloads) {

            Integer downloadRequestId = downloadInfo.getRequestId();

            if(downloadRequestId != null) {
                // Compares the unboxed value, so equal ids match even when the Integer objects
                // differ.
                if (downloadRequestId == requestId) {
                    return downloadInfo;
                }
            }
        }

        return null;
    }

    public final DownloadInfo getDownloadByKey(String requestUuid) {

        // A null key returns null here, because ConcurrentHashMap.get throws on null.
        if(requestUuid == null) {
            return null;
        }

        return this.downloads.get(requestUuid);
    }

    public final void restoreState(Bundle savedInstanceState) {

        Timber.d("restoring instance state");

        // A null Bundle leaves the map unchanged.
        if(savedInstanceState == null) {
            return;
        }

        String downloadsJson = savedInstanceState.getString("downloadStatusHolder");

        if(downloadsJson != null) {

            Json json = Json.Default;

            ArrayListSerializer ser = new ArrayListSerializer(DownloadInfo.Companion.serializer());

            // The saved JSON array decodes as a list even though saveState writes it from a set,
            // because kotlinx encodes both as plain arrays.
            Collection<DownloadInfo> downloadStatusItems = (Collection<DownloadInfo>) json.decodeFromString(ser, downloadsJson);

            for (DownloadInfo item : downloadStatusItems) {

                // Records already in the map win over saved copies with the same UUID, so
                // restoring after putDownload keeps the live entries.
                if(this.downloads.containsKey(item.getUuid()) == false) {
                    this.downloads.put(item.getUuid(), item);
                }
            }

        }
    }

    public final void saveState(Bundle outState) {

        Intrinsics.checkNotNullParameter(outState, "outState");

        Timber.d("saving instance state");

        Json json = Json.Default;

        // The values are copied into a set once before encoding, so the snapshot is taken from the
        // concurrent map in one pass and equal records collapse.
        Set<DownloadInfo> l = CollectionsKt.toSet(this.downloads.values());

        LinkedHashSetSerializer ser = new LinkedHashSetSerializer(DownloadInfo.Companion.serializer());

        String downloadsJson = json.encodeToString(ser, l);

        // Stored under the same key that restoreState reads.
        outState.putString("downloadStatusHolder", downloadsJson);
    }

    public final void putDownload(DownloadInfo download) {

        if(download == null) {
            return;
        }

        // Replaces any existing record with the same UUID; a null argument is ignored.
        downloads.put(download.getUuid(), download);
    }

    public final void removeListener(DownloadEventListener listener) {

        Intrinsics.checkNotNullParameter(listener, "listener");

        Timber.d("removing listener");

        // Removing a listener that was never added does nothing.
        this.listeners.remove(listener);
    }
}
