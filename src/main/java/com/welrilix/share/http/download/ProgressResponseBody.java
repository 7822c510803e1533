/*
 * Wraps an OkHttp ResponseBody so that reading it reports percent progress. Content type and
 * length come from the wrapped body. source() wraps that body's source once in a counting
 * ForwardingSource and caches the buffered result, so all reads add to one running total. Each
 * successful read passes totalRead*100/contentLength to a ProgressNotifier, which forwards the
 * value to the listener on the main thread.
 */
package com.welrilix.share.http.download;

import androidx.annotation.NonNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private ProgressNotifier progressNotifier;
    private DownloadListener listener;
    private BufferedSource bufferedSource;

    ProgressResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.progressNotifier = new ProgressNotifier();
        this.responseBody = responseBody;
        this.listener = listener;

        progressNotifier.init(listener);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running byte count for this body; the -1 returned at end of stream adds nothing.
            long totalRead = 0;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                totalRead += (bytesRead != -1) ? bytesRead : 0;

                if (listener != null) {
                    // An unknown length (-1) or an empty body reports no progress, which also
                    // avoids dividing by zero. Example: 512 of 2048 bytes read gives 51200 / 2048
                    // = 25.
                    if (bytesRead != -1 && responseBody.contentLength() > 0) {
                        progressNotifier.notifyProgress((int) ((totalRead * 100) / responseBody.contentLength()));
                    }
                }
                return bytesRead;
            }
        };
    }
}
