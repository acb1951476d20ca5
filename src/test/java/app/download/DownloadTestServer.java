package app.download;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The server the download tests fetch from, on 127.0.0.1: a file body, a 404, a 500, an HTML
 * page, a slow body that waits to be cancelled, a body cut short, text files of favorites and an
 * APK.
 */
final class DownloadTestServer implements AutoCloseable {
    /**
     * Filled in the constructor with i % 251: the values 0 to 250, then 0 again at position 251.
     */
    final byte[] fileBody = new byte[100_000];
    /**
     * Two lines of address and title: the two entries the favorites import test expects.
     */
    final String favorites = "https://example.org/a First\nhttps://example.org/b Second\n";
    final CountDownLatch resume = new CountDownLatch(1);
    /**
     * Counted down only by close; the slow body's loop checks it between chunks.
     */
    private final CountDownLatch closed = new CountDownLatch(1);
    private final HttpServer server;

    DownloadTestServer() throws IOException {
        for (int i = 0; i < fileBody.length; i++) {
            fileBody[i] = (byte) (i % 251);
        }
        // Port 0 asks the system for a free port; url reads back the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } finally {
                // Closing in finally ends every exchange, including those where answer throws.
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void answer(HttpExchange exchange) throws IOException {
        // Built for each request. It is served under both .txt and .csv, and only the Content-Type
        // differs.
        byte[] favoritesBody = favorites.getBytes(StandardCharsets.UTF_8);
        switch (exchange.getRequestURI().getPath()) {
            case "/missing.zip": send(exchange, 404, "text/plain", new byte[1]); break;
            case "/broken.zip": send(exchange, 500, "text/plain", new byte[1]); break;
            case "/page.html": send(exchange, 200, "text/html; charset=utf-8", "<html><body>page</body></html>".getBytes(StandardCharsets.UTF_8)); break;
            case "/favorites.txt": send(exchange, 200, "text/plain", favoritesBody); break;
            case "/favorites.csv": send(exchange, 200, "text/csv", favoritesBody); break;
            case "/big.txt": {
                // 1,048,577 bytes of the letter a.
                byte[] big = new byte[1024 * 1024 + 1];
                Arrays.fill(big, (byte) 'a');
                send(exchange, 200, "text/plain", big);
                break;
            }
            case "/cut.zip": {
                // Announces the whole body, sends a fifth of it and closes the connection.
                exchange.getResponseHeaders().add("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, fileBody.length);
                // Writes 20,000 of the 100,000 announced bytes, so the client sees the connection
                // end before Content-Length is reached.
                exchange.getResponseBody().write(fileBody, 0, fileBody.length / 5);
                break;
            }
            case "/app.apk": send(exchange, 200, "application/vnd.android.package-archive", fileBody); break;
            case "/slow.zip": {
                // A quarter, another after half a second (the engine reports progress every half
                // second), then nothing until resumed; then the rest a little at a time.
                exchange.getResponseHeaders().add("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, fileBody.length);
                // 25,000 bytes to a quarter. After resume, the loop starts at 50,000 and sends at
                // most 500 chunks of 100 bytes.
                int quarter = fileBody.length / 4;
                try {
                    OutputStream body = exchange.getResponseBody();
                    body.write(fileBody, 0, quarter);
                    body.flush();
                    Thread.sleep(600);
                    body.write(fileBody, quarter, quarter);
                    body.flush();
                    // Waits up to 30 seconds for the test or close to count down resume.
                    resume.await(30, TimeUnit.SECONDS);
                    // closed.await serves both as the 50 ms pause between chunks and as the stop
                    // signal once close has run.
                    for (int sent = 2 * quarter; sent < fileBody.length && !closed.await(50, TimeUnit.MILLISECONDS); sent += 100) {
                        body.write(fileBody, sent, 100);
                        body.flush();
                    }
                } catch (IOException | InterruptedException e) {
                    // the client cancelled
                }
                break;
            }
            default: send(exchange, 200, "application/zip", fileBody);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        // In this API a length of 0 would mean a chunked reply. The 404 and 500 bodies are one
        // byte, so every reply here has a fixed length.
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }

    @Override
    public void close() {
        // resume is released too, so a slow handler still waiting leaves its wait, and closed ends
        // its chunk loop. stop(0) then shuts the server without delay.
        resume.countDown();
        closed.countDown();
        server.stop(0);
    }
}
