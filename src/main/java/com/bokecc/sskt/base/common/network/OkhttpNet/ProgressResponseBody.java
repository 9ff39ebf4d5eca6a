/*
 * Wraps an OkHttp response body so that reading it reports download progress to a
 * ProgressListener, while length and media type come straight from the wrapped body. The first
 * call to source() builds a buffered source over a forwarding source. Reads through that source
 * fire onProgressStart once, onProgressChanged after each chunk, and onProgressFinish when the
 * stream ends. Each method first offers its call to PatchProxy with the shared static
 * changeQuickRedirect, and returns the patched result when isSupported is true.
 */
package com.bokecc.sskt.base.common.network.OkhttpNet;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import java.io.IOException;

public class ProgressResponseBody extends ResponseBody{
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built lazily and cached, so repeated source() calls share one buffer and one progress
     * counter instead of wrapping the underlying source again.
     */
    private BufferedSource bufferedSource;
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;


    @Override
    public BufferedSource source() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 967, new Class[0], BufferedSource.class);
        if (proxyResult.isSupported) {
            return (BufferedSource) proxyResult.result;
        } else {
            if(bufferedSource==null){
                // The wrapped body's source is read through the progress-reporting forwarder, and
                // the result is then buffered.
                bufferedSource= Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }
    }

    private Source source(Source source){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 968, new Class[]{Source.class}, Source.class);
        if (proxyResult.isSupported) {
            return (Source) proxyResult.result;
        } else {
            return new ForwardingSource(source) {
                // Per-source state: the running byte total used when the length is known, and a
                // flag so the start event fires only once.
                long totalBytesRead = 0;
                boolean isStart = true;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sink, byteCount}, this, changeQuickRedirect, false, 969, new Class[]{Buffer.class, Long.TYPE}, Long.TYPE);
                    if (proxyResult.isSupported) {
                        return (Long) proxyResult.result;
                    } else {

                        // The read happens before the start check, so start still fires when the
                        // first read reaches end of stream; in that case start is followed at once
                        // by finish.
                        long bytesRead=super.read(sink, byteCount);

                        // read() returns the number of bytes read, or -1 if this source is exhausted.
                        if(totalBytesRead == 0 && isStart){
                            // A negative contentLength means the length is unknown, and the
                            // listener receives it as -1.
                            progressListener.onProgressStart(contentLength() < 0 ? -1 : contentLength());
                            isStart = false;
                        }
                        if (bytesRead==-1){
                            progressListener.onProgressFinish();
                            // -1 is passed back unchanged so the buffered source sees end of
                            // stream; the running total is left as it is.
                            return bytesRead;
                        }
                        // When the length is unknown, the listener gets the size of this chunk
                        // rather than a running total; for example, reads of 8192 and then 4096
                        // report 8192 and then 4096.
                        if (contentLength() < 0) {
                            progressListener.onProgressChanged(bytesRead, -1);
                        } else {
                            // When the length is known, say 20000 bytes read as 8192, 8192 and
                            // 3616, the reports are 8192, 16384 and 20000, each against 20000.
                            totalBytesRead += bytesRead;
                            progressListener.onProgressChanged(totalBytesRead, contentLength());
                        }
                        return bytesRead;
                    }
                }
            };
        }
    }


    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener){
        this.responseBody=responseBody;
        this.progressListener=progressListener;

    }

    @Override
    public long contentLength() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 966, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            return responseBody.contentLength();
        }
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 965, new Class[0], MediaType.class);
        if (proxyResult.isSupported) {
            return (MediaType) proxyResult.result;
        } else {
            return responseBody.contentType();
        }
    }
}
