package app.download;

import N3.l_2;

import android.os.Bundle;

import app.fetch.Download;
import app.fetch.Fetch;
import app.fetch.FetchError;
import app.fetch.FetchListener;
import app.fetch.net.DownloadBlock;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.download3.DownloadInfo;

/**
 * Holds app-side DownloadInfo records keyed by uuid and routes each fetch callback to the matching
 * record. Some events also go to the registered listeners. Callbacks for downloads that have no
 * record are dropped.
 */
public final class FetchDownloadObserver implements FetchListener {


    private final Fetch fetch;
    private final Map<String, DownloadInfo> downloads;
    private final ArrayList<DownloadEventListener> listeners;


    public FetchDownloadObserver(Fetch fetch) {

        super();

        l_2.f(fetch, "fetch");

        this.fetch = fetch;

        // A ConcurrentHashMap, so iterating values in getDownloadById does not throw if
        // putDownload adds an entry during the scan.
        this.downloads = new ConcurrentHashMap<>();

        this.listeners = new ArrayList<>();

        this.fetch.addListener(this);
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);

            for (DownloadEventListener listener : listeners) {
                listener.onUpdated(downloadInfo);
            }
        }

    }
    @Override
    public void onStarted(Download download, List downloadBlocks, int totalBlocks) {

        l_2.f(download, "download");
        l_2.f(downloadBlocks, "downloadBlocks");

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

        l_2.f(download, "download");
        l_2.f(downloadBlock, "downloadBlock");

        // block-level updates are ignored
    }
    @Override
    public void onError(Download download, FetchError error, Throwable throwable) {

        l_2.f(download, "download");
        l_2.f(error, "error");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onError(download, error, throwable);

            for (DownloadEventListener listener : this.listeners) {
                listener.onError(downloadInfo);
            }

        }

    }
    @Override
    public void onPaused(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        // Only the record is updated here. Listeners are not notified, and the same holds for the
        // callbacks below except completion.
        if(downloadInfo != null) {
            downloadInfo.onPaused(download);
        }

    }
    @Override
    public void onResumed(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onResumed(download);
        }

    }
    @Override
    public void onRemoved(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onRemoved(download);
        }

    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onQueued(download, waitingOnNetwork);
        }

    }

    @Override
    public void onCompleted(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onCompleted(download);

            for (DownloadEventListener listener : this.listeners) {
                // Completion reaches listeners through onAdded, not onUpdated.
                listener.onAdded(downloadInfo);
            }

        }

    }

    @Override
    public void onDeleted(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onDeleted(download);
        }

    }
    @Override
    public void onWaitingNetwork(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onWaitingNetwork(download);
        }
    }

    @Override
    public void onCancelled(Download download) {

        l_2.f(download, "download");

        DownloadInfo downloadInfo = this.getDownloadById(download.getId());

        if(downloadInfo != null) {
            downloadInfo.onCancelled(download);
        }
    }


    public final void addListener(DownloadEventListener listener) {

        l_2.f(listener, "listener");

        E4.a_2.a.a("registering listener");

        // A repeated registration is ignored, so each listener gets each event once.
        if(this.listeners.contains(listener) == false) {
            this.listeners.add(listener);
        }
    }

    public final void cancelDownload(String uuid) {

        l_2.f(uuid, "id");

        DownloadInfo downloadInfo = this.downloads.get(uuid);

        if(downloadInfo != null) {
            // An unknown uuid, or a record without a request id, makes this call do nothing.
            Integer requestId = downloadInfo.getRequestId();
            if (requestId != null) {
                int fetchRequestId = requestId;
                this.fetch.cancel(fetchRequestId);
            }
        }
    }

    /**
     * A linear scan over all records in which null request ids never match. Returns null when no
     * record carries the id.
     */
    public final DownloadInfo getDownloadById(int requestId) {

        Collection<DownloadInfo> downloads = this.downloads.values();

        for (DownloadInfo downloadInfo : downloads) {

            Integer downloadRequestId = downloadInfo.getRequestId();

            if(downloadRequestId != null) {
                // downloadRequestId is unboxed here, so this compares values, not Integer
                // identity.
                if (downloadRequestId == requestId) {
                    return downloadInfo;
                }
            }
        }

        return null;
    }

    public final DownloadInfo getDownloadByKey(String requestUuid) {

        if(requestUuid == null) {
            return null;
        }

        return this.downloads.get(requestUuid);
    }

    public final void restoreState(Bundle savedInstanceState) {

        E4.a_2.a.a("restoring instance state");

        // No saved state leaves the current records untouched.
        if(savedInstanceState == null) {
            return;
        }

        String downloadsJson = savedInstanceState.getString("downloadStatusHolder");

        if(downloadsJson != null) {

            j4.b_2 json = j4.b_2.d;

            json.b();

            ArrayListSerializer ser = new ArrayListSerializer(DownloadInfo.Companion.serializer());

            Collection<DownloadInfo> downloadStatusItems = (Collection<DownloadInfo>) json.c(ser, downloadsJson);

            for (DownloadInfo item : downloadStatusItems) {

                // A record already in memory wins over a saved one with the same uuid, so
                // restoring never replaces a live record.
                if(this.downloads.containsKey(item.getUuid()) == false) {
                    this.downloads.put(item.getUuid(), item);
                }
            }

        }
    }

    public final void saveState(Bundle outState) {

        l_2.f(outState, "outState");

        E4.a_2.a.a("saving instance state");

        j4.b_2 json = j4.b_2.d;

        Set<DownloadInfo> l = B3.l_2.t0(this.downloads.values());

        json.b();

        LinkedHashSetSerializer ser = new LinkedHashSetSerializer(DownloadInfo.Companion.serializer());

        String downloadsJson = json.a(ser, l);

        // restoreState reads this same key, so change both together.
        outState.putString("downloadStatusHolder", downloadsJson);
    }

    public final void putDownload(DownloadInfo download) {

        if(download == null) {
            return;
        }

        // Replaces any record with the same uuid. A null input is ignored.
        downloads.put(download.getUuid(), download);
    }

    public final void removeListener(DownloadEventListener listener) {

        l_2.f(listener, "listener");

        E4.a_2.a.a("removing listener");

        this.listeners.remove(listener);
    }
}
