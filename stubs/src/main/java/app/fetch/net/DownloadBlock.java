// Stand-in for the download library that the code calls as app.fetch (not served): a part of a download (never sent here).
package app.fetch.net;

public interface DownloadBlock {
}
