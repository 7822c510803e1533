package com.welrilix.share.common.download;

import android.util.SparseIntArray;

/**
 * Shared state of a download split over several DownloadThreads: the total bytes written so far
 * and each thread's position inside its block.
 */
public class DownloadController {

    private long downloadedSize;
    private final SparseIntArray threadPositions = new SparseIntArray();

    public synchronized void appendDownloadSize(int size) {
        downloadedSize += size;
    }

    public synchronized void updateProgress(int threadIndex, int position) {
        threadPositions.put(threadIndex, position);
    }
}
