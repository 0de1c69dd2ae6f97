/*
 * Downloads a URL into a file on one shared background thread, so downloads queue and run one at a
 * time. The blocking work is in fetch. fetch tells the listener when it starts, when it connects
 * and after each chunk is written, then reports completion or an error. It disconnects in its
 * finally block.
 */
package com.qq.e.comm.plugin.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Fetches a url into a file on a background thread, telling its listener as it goes. */
public class FileDownloader {
    /**
     * With a single thread, a slow download delays every download queued behind it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void download(final String url, final File file,
            final DownloadListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                fetch(url, file, listener);
            }
        });
    }

    static void fetch(String url, File file, DownloadListener listener) {
        long start = System.currentTimeMillis();
        listener.onStarted();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200, 206 included, ends the run with an error carrying that
            // status.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                listener.onError(new DownloadError(code, connection.getResponseMessage()));
                return;
            }
            // getContentLength is -1 when the length is unknown, which keeps the percent below at
            // 0.
            long total = connection.getContentLength();
            listener.onConnected(total,
                    "bytes".equals(connection.getHeaderField("Accept-Ranges")));
            long current = 0;
            byte[] buffer = new byte[8192];
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    // Example: 4096 of 16384 bytes gives 409600 / 16384 = 25 percent; working in
                    // long keeps current * 100 from overflowing int.
                    listener.onProgress(total, current, total > 0 ? (int) (current * 100 / total) : 0);
                }
            } finally {
                // The streams are closed before onCompleted, so the file on disk is complete when
                // the listener sees it.
                out.close();
                in.close();
            }
            listener.onCompleted(file, System.currentTimeMillis() - start);
        } catch (IOException e) {
            // An IOException is reported with code 0; a null message becomes the text "null".
            listener.onError(new DownloadError(0, String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
