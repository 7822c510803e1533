/*
 * Delivers download progress to a DownloadListener on the Android main thread. init must run
 * before notifyProgress, because it stores the listener and creates the main-looper Handler.
 * notifyProgress calls the listener directly when it is already on the main thread. From any other
 * thread it posts a message carrying the percentage in a Bundle, which the handler unpacks before
 * calling onProgress.
 */
package com.welrilix.share.http.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ProgressNotifier {

    private Handler handler;
    private DownloadListener listener;

    private static final int MSG_PROGRESS = 0x01;
    private static final String KEY_PROGRESS = "progress";


    void init(DownloadListener listener) {
        // Once a handler exists, a later init returns at once and keeps the first listener.
        if (handler != null) return;

        this.listener = listener;

        synchronized (ProgressNotifier.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        if (msg == null) return;

                        switch (msg.what) {

                            case MSG_PROGRESS: {
                                Bundle bundle = msg.getData();

                                if (bundle == null) return;

                                int progress = bundle.getInt(KEY_PROGRESS);

                                listener.onProgress(progress);

                                break;
                            }
                        }
                    }
                };
            }
        }

    }

    void notifyProgress(int progress) {

        // On the main thread the call is direct; from a background reader thread the value travels
        // through the handler's message queue instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onProgress(progress);
        } else {
            Message msg = handler.obtainMessage();
            msg.what = MSG_PROGRESS;

            Bundle bundle = new Bundle();
            bundle.putInt(KEY_PROGRESS, progress);

            msg.setData(bundle);

            handler.sendMessage(msg);
        }
    }

}
