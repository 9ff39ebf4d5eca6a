/*
 * Wraps another request body and counts the bytes written through a forwarding sink. The counts
 * are passed to the callback on the main thread, with later writes throttled to one report per 100
 * ms.
 */
package com.core.http.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.core.http.callback.ProgressResponseCallBack;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its listener, on the main thread, how much of it has been written;
 * at most every 100 ms and once at the end.
 */
public class ProgressRequestBody extends RequestBody {
    private static final long REFRESH_MS = 100;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RequestBody delegate;
    private final ProgressResponseCallBack callBack;

    public ProgressRequestBody(RequestBody delegate, ProgressResponseCallBack callBack) {
        this.delegate = delegate;
        this.callBack = callBack;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // This is -1 or 0 when the length is unknown; then no write can count as done.
        final long total = contentLength();
        // Holds the count outside the sink so the final report can read it.
        final long[] sent = new long[1];
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            // Starts at 0, so the first write always reports.
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                sent[0] = written;
                long now = SystemClock.elapsedRealtime();
                boolean done = total > 0 && written >= total;
                // For example, with total 1000 and writes of 400, 400 and 200 at t, t+50 and t+60,
                // the reports come at 400 and at 1000 (done); the 800 report is skipped.
                if (done || now - lastReport >= REFRESH_MS) {
                    lastReport = now;
                    report(written, total, done);
                }
            }
        });
        delegate.writeTo(counting);
        // Without the flush, bytes still in the buffer would never reach the sink or the counter.
        counting.flush();
        if (total <= 0) {
            // With an unknown length, this is the only report marked as done.
            report(sent[0], total, true);
        }
    }

    private void report(final long written, final long total, final boolean done) {
        if (callBack == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onResponseProgress(written, total, done);
            }
        });
    }
}
