// Stand-in for the download library that the code calls as app.fetch (not served): one GET per request over HttpURLConnection.
package app.fetch;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.fetch.net.FetchLogger;
import app.fetch.net.ResponseInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each enqueued request runs on its own thread: a GET with the request's headers, redirects
 * followed by hand (also between http and https), the body streamed to the request's file. Every
 * callback is posted to the main looper.
 */
public final class Fetch {

    private static final int MAX_REDIRECTS = 5;
    private static final int CONNECT_TIMEOUT_MILLIS = 15_000;
    private static final int READ_TIMEOUT_MILLIS = 20_000;
    private static final long PROGRESS_INTERVAL_MILLIS = 500;

    private final FetchLogger logger;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Transfer> transfers = new ConcurrentHashMap<>();

    public Fetch(FetchLogger logger) {
        this.logger = logger;
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void enqueue(Request request, Function1<? super Request, Unit> onEnqueued, Function1<? super FetchError, Unit> onFailed) {
        try {
            String protocol = new URL(request.getUrl()).getProtocol();
            if (!protocol.equals("http") && !protocol.equals("https")) {
                throw new MalformedURLException("Not a web address: " + request.getUrl());
            }
        } catch (MalformedURLException e) {
            logger.error("Not enqueued: " + request.getUrl(), e);
            FetchError error = FetchError.UNKNOWN.with(null, e);
            mainHandler.post(() -> onFailed.invoke(error));
            return;
        }
        logger.debug("Enqueued " + request.getUrl());
        Transfer transfer = new Transfer(request);
        transfers.put(request.getId(), transfer);
        mainHandler.post(() -> onEnqueued.invoke(request));
        Download queued = transfer.snapshot();
        notifyListeners(listener -> listener.onQueued(queued, false));
        // Each request gets its own thread at once, so any number download side by side, whereas
        // the library queues downloads under a concurrency limit.
        Thread thread = new Thread(transfer, "download-" + request.getId());
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Stops a running download; its partial file is deleted before onCancelled. The connection is
     * closed on its own thread: closing a stream that a read is blocked in waits for that read.
     */
    public void cancel(int id) {
        Transfer transfer = transfers.get(id);
        if (transfer != null) {
            transfer.cancelled = true;
            HttpURLConnection connection = transfer.connection;
            if (connection != null) {
                Thread closer = new Thread(connection::disconnect, "download-cancel-" + id);
                closer.setDaemon(true);
                closer.start();
            }
        }
    }

    private void notifyListeners(Consumer<FetchListener> callback) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                callback.accept(listener);
            }
        });
    }

    private static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // the transfer's own result is reported
            }
        }
    }

    private final class Transfer implements Runnable {

        private final Request request;
        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;
        private InputStream input;
        private OutputStream output;
        private long downloaded;
        private long total = -1;

        Transfer(Request request) {
            this.request = request;
        }

        Download snapshot() {
            return new Download(request.getId(), request.getFilePath(), downloaded, total);
        }

        @Override
        public void run() {
            FetchError error;
            try {
                error = transfer();
            } catch (Exception e) {
                error = errorFor(e).with(null, e);
            } finally {
                close();
                transfers.remove(request.getId(), this);
            }
            Download download = snapshot();
            if (cancelled) {
                new File(request.getFilePath()).delete();
                notifyListeners(listener -> listener.onCancelled(download));
            } else if (error != null) {
                logger.error("Download failed: " + request.getUrl(), error.getThrowable());
                FetchError failure = error;
                notifyListeners(listener -> listener.onError(download, failure, failure.getThrowable()));
            } else {
                notifyListeners(listener -> listener.onCompleted(download));
            }
        }

        /**
         * Null when the whole body is saved (or the download was cancelled); a body shorter than
         * its announced length is an error.
         */
        private FetchError transfer() throws IOException {
            HttpURLConnection connection = connect();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return FetchError.REQUEST_NOT_SUCCESSFUL.with(new ResponseInfo.Response(code), new IOException("HTTP " + code + " for " + request.getUrl()));
            }
            total = connection.getContentLengthLong();
            input = connection.getInputStream();
            try {
                output = new FileOutputStream(request.getFilePath());
            } catch (IOException e) {
                return FetchError.FILE_NOT_CREATED.with(null, e);
            }
            Download started = snapshot();
            notifyListeners(listener -> listener.onStarted(started, Collections.emptyList(), 1));

            long startedAt = System.currentTimeMillis();
            long reportedAt = startedAt;
            byte[] buffer = new byte[32 * 1024];
            int count;
            while (!cancelled && (count = input.read(buffer)) != -1) {
                try {
                    output.write(buffer, 0, count);
                } catch (IOException e) {
                    return FetchError.FILE_ALLOCATION_FAILED.with(null, e);
                }
                downloaded += count;
                long now = System.currentTimeMillis();
                if (now - reportedAt >= PROGRESS_INTERVAL_MILLIS) {
                    reportedAt = now;
                    long bytesPerSecond = downloaded * 1000 / Math.max(1, now - startedAt);
                    long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000 / bytesPerSecond : -1;
                    Download progress = snapshot();
                    notifyListeners(listener -> listener.onProgress(progress, eta, bytesPerSecond));
                }
            }
            // A body cut short fails here and its file is deleted, whereas the library can resume
            // a partial download.
            if (!cancelled && total >= 0 && downloaded < total) {
                // The connection ended before the announced length: the partial file goes.
                close();
                new File(request.getFilePath()).delete();
                return FetchError.NO_NETWORK_CONNECTION.with(null, new IOException("Connection lost after " + downloaded + " of " + total + " bytes"));
            }
            return null;
        }

        private HttpURLConnection connect() throws IOException {
            URL url = new URL(request.getUrl());
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                this.connection = connection;
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
                connection.setReadTimeout(READ_TIMEOUT_MILLIS);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code < 300 || code >= 400 || location == null || redirects == MAX_REDIRECTS || cancelled) {
                    return connection;
                }
                connection.disconnect();
                url = new URL(url, location);
            }
        }

        private FetchError errorFor(Exception e) {
            if (e instanceof UnknownHostException) {
                return FetchError.UNKNOWN_HOST;
            }
            if (e instanceof SocketTimeoutException) {
                return FetchError.CONNECTION_TIMED_OUT;
            }
            if (e instanceof NoRouteToHostException) {
                return FetchError.NO_NETWORK_CONNECTION;
            }
            return FetchError.UNKNOWN;
        }

        private void close() {
            closeQuietly(input);
            closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
