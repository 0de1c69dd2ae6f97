/*
 * FileDownloader calls these on its worker thread: onStarted, then onConnected and onProgress,
 * ending in onCompleted or, on failure, in onError.
 */
package com.qq.e.comm.plugin.download;

import java.io.File;

/** Told how a file download goes. */
public interface DownloadListener {
    void onStarted();

    void onProgress(long totalSize, long currentSize, int percent);

    void onConnected(long totalSize, boolean rangeSupported);

    void onError(DownloadError failure);

    void onCompleted(File file, long downloadTime);

    void onPaused();

    void onInterrupted();
}
