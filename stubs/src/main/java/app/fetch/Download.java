// Stand-in for the download library that the code calls as app.fetch (not served): a download's state at one callback.
package app.fetch;

public final class Download {

    private final int id;
    private final String filePath;
    private final long downloaded;
    private final long total;

    Download(int id, String filePath, long downloaded, long total) {
        this.id = id;
        this.filePath = filePath;
        this.downloaded = downloaded;
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDownloaded() {
        return downloaded;
    }

    /** -1 when the server sends no length. */
    public long getTotal() {
        return total;
    }
}
