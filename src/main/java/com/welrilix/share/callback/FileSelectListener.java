/*
 * Two callbacks that deliver a selected file, one as a File and one as a path string.
 */
package com.welrilix.share.callback;

import java.io.File;

public interface FileSelectListener {
    void onFileReady(File file);

    void onPathReady(String path);
}
