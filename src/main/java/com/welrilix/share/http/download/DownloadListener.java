/*
 * Callbacks for one download: start, percent progress, saved file, or failure.
 */
package com.welrilix.share.http.download;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onSuccess(File file);

    void onFailure(Throwable e);

    void onProgress(int progress);
}
