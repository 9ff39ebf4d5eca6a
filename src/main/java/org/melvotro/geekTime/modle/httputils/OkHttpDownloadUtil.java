/*
 * Downloads a URL into a file on disk and can resume a partial download. It checks how much of the
 * file already exists, asks the server for the remaining bytes through a Range header, and writes
 * the streamed body into the file while reporting to a DownloadCallback. One shared OkHttpClient
 * with 20-second timeouts serves every download. Each request carries a caller-supplied tag, so
 * cancel can stop queued or running calls that share it. Early results (file already complete,
 * setup or URL errors) and onStart are reported on the caller's thread; later results arrive on
 * OkHttp's callback thread.
 */
package org.melvotro.geekTime.modle.httputils;

import com.core.http.interceptor.LocalServerInterceptor;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloadUtil {
    /**
     * Built once in the constructor and reused, so all downloads share its dispatcher, which
     * cancel searches.
     */
    private OkHttpClient mClient;
    /**
     * In seconds, applied to connect, read and write alike.
     */
    private static final int CONNECT_TIMEOUT = 20;
    private static volatile OkHttpDownloadUtil sOkHttpDownloadUtil;

    private OkHttpDownloadUtil() {
        mClient = LocalServerInterceptor.install(new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                ).build();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static OkHttpDownloadUtil getInstance() {
        if (sOkHttpDownloadUtil == null) {
            sOkHttpDownloadUtil = new OkHttpDownloadUtil();
        }
        return sOkHttpDownloadUtil;
    }

    /**
     * savePath is a directory and fileNames is the file name inside it. fileLength is the expected
     * full size and decides both whether the file is already complete and when progress reads 100.
     */
    public void downLoadAudio(final String url, final String tag, final String savePath,
                              final String fileNames, final Long fileLength, final
                              DownloadCallback callBack) {
        final File file;
        final String fileName = fileNames;
        //已下载文件大小
        final Long downloadBytes;
        try {
            File dir = new File(savePath);
            if (!dir.exists()) {
                //文件夹不存在，则创建它
                if (!dir.mkdirs()) {
                    throw new Exception("文件夹创建失败，请检查路径和权限");
                }
            }
            file = new File(dir, fileName);

            // A new file starts at offset 0; an existing file of a different length is resumed
            // from its current length.
            if (!file.exists()) {
                //文件不存在
                file.createNewFile();
                downloadBytes = 0L;
            } else {
                // file.length() is compared with the unboxed fileLength, so a null fileLength
                // throws here and ends in onFail. Example: 4096 bytes on disk with fileLength 4096
                // reports success and sends no request.
                if (file.length() == fileLength) {
                    //文件已经下载好
                    if (callBack != null) {
                        callBack.onSuccess(file.getAbsolutePath());
                    }
                    return;
                }
                //断点下载，设置已经下载好的长度
                downloadBytes = file.length();
            }
        } catch (Exception e) {
            //例如：文件夹创建失败、文件创建失败，上层应该考虑SD卡不可用的问题
            e.printStackTrace();
            if (callBack != null) {
                // Callers get a bare Exception without the cause; the details are only printed.
                callBack.onFail(new Exception());
            }
            return;
        }

        Request request;
        try {
            // Range asks for the bytes from the resume point on: with 5000 bytes on disk it reads
            // "bytes=5000-", and a new file sends "bytes=0-". The tag is what cancel matches
            // later.
            request = new Request.Builder()
                    .url(url)
                    .tag(tag)
                    .header("Range", "bytes=" + downloadBytes + "-")//断点续传
                    .build();
        } catch (IllegalArgumentException e) {
            //url解析异常
            e.printStackTrace();
            // Request.Builder.url rejects a malformed URL with IllegalArgumentException, which is
            // reported as onFail before any call starts.
            if (callBack != null) {
                callBack.onFail(new Exception());
            }
            return;
        }

        if (callBack != null) {
            // Sent before enqueue, so it precedes any result from the network callbacks below.
            callBack.onStart();
        }

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A call stopped through cancel is reported as cancel rather than failure.
                if (call.isCanceled()) {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(new Exception());
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx codes stream the body; anything else, including 416 for a range past
                // the end, goes to onFail.
                if (response.isSuccessful()) {
                    InputStream is = null;
                    BufferedInputStream bis = null;
                    RandomAccessFile raf = null;
                    try {
                        is = response.body().byteStream();
                        bis = new BufferedInputStream(is);
                        // Mode "rwd" writes file content to the storage device synchronously, so
                        // the bytes on disk match what was written and a later call can resume
                        // from file.length().
                        raf = new RandomAccessFile(file, "rwd");
                        // A 200 reply carries the whole body, so writing restarts from zero.
                        long startBytes = response.code() == 206 ? downloadBytes : 0L;
                        if (startBytes == 0L) {
                            // Truncates leftovers so that a full body written from offset 0 leaves
                            // no stale tail past its end.
                            raf.setLength(0L);
                        }
                        //断点下载
                        raf.seek(startBytes);
                        byte[] buffer = new byte[1024 * 8];
                        int len;
                        //已下载的字节数，从断点处开始计算
                        long currentBytesReal = startBytes;
                        //记住上次记录的时间
                        long lastSaveProgressTime = System.currentTimeMillis();
                        while ((len = bis.read(buffer)) != -1) {
                            raf.write(buffer, 0, len);
                            // Inside the loop len is never -1, so this adds len; the count
                            // continues from startBytes, so progress covers the whole file.
                            currentBytesReal += len != -1 ? len : 0;
                            //每隔300毫秒回调一下下载进度
                            long time = System.currentTimeMillis();
                            //回调没必要频繁调用,为了避免内存抖动,过于频繁的执行onProgress
                            if (currentBytesReal == fileLength) {
                                if (callBack != null) {
                                    callBack.onProgress(fileLength, currentBytesReal, 100);
                                }
                            } else if ((time - lastSaveProgressTime) > 300L) {
                                lastSaveProgressTime = time;
                                if (callBack != null) {
                                    // Percent of the whole file, truncated to an integer: 3000 of
                                    // 12000 bytes gives 25; a zero or negative fileLength reports
                                    // 0.
                                    int progress =
                                            fileLength > 0L ? (int) ((currentBytesReal * 100L) /
                                            fileLength) : 0;
                                    callBack.onProgress(fileLength, currentBytesReal, progress);
                                }
                            }
                        }

                        //下载完成的回调
                        if (callBack != null) {
                            // Reached once the body stream ends without error.
                            callBack.onSuccess(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            // A SocketException while reading is reported as cancel, and any other
                            // error as failure.
                            if (e instanceof SocketException) {
                                callBack.onCancel();
                            } else {
                                callBack.onFail(new Exception());
                            }
                        }
                    } finally {
                        // Closes the file and the streams, then the response, even after an error;
                        // failures while closing are only printed.
                        try {
                            if (raf != null) {
                                raf.close();
                            }
                            if (bis != null) {
                                bis.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        response.close();
                    }
                } else {
                    //服务端错误
                    if (callBack != null) {
                        callBack.onFail(new Exception());
                    }
                    //请将资源关闭
                    response.close();
                }
            }
        });
    }

    /**
     * Compares each call's request tag using equals, checking queued calls first and then running
     * ones, so both waiting and in-flight downloads with that tag stop and report through the
     * callbacks above.
     */
    public void cancel(Object tag) {
        //取消tag相同的排队中和运行中的任务
        if (mClient != null) {
            Dispatcher dis = mClient.dispatcher();
            for (Call call : dis.queuedCalls()) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }

            for (Call call : dis.runningCalls()) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
        }
    }
}
