/*
 * Callbacks a download observer calls when a DownloadInfo is added, updated or fails.
 */
package app.download;

public interface DownloadEventListener {

    void onAdded(DownloadInfo downloadInfo);
    void onUpdated(DownloadInfo downloadInfo);
    void onError(DownloadInfo downloadInfo);

}
