/*
 * Performs GET requests over HTTP or HTTPS and either returns the response body as text or streams
 * it into a file. Each public method first asks PatchProxy whether to substitute its result, then
 * gets a connection from SecureConnections.openConnection. That call reinstalls a process-wide TLS
 * socket factory and, for https URLs, attaches a hostname verifier that delegates to the platform
 * default. The text methods accept only status 200, unwrap gzip when Content-Encoding says so, and
 * rejoin the body's lines with \r\n; fetchTimedResponse also captures the Date header. Failures
 * come back as null or false instead of exceptions.
 */
package com.bokecc.sdk.mobile.live.http;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.HttpUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

/**
 * HTTP/HTTPS
 */
public final class HttpFetcher {

    private final static String TAG = "a";

    /**
     * PatchProxy receives this field on each call below; when PatchProxy reports isSupported, the
     * method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取文本结果
     *
     * @param requestUrl 请求地址
     * @param timeout    超时时间
     * @return 响应内容，失败时为 null
     */
    public static String fetchText(String requestUrl, int timeout) {
        // If PatchProxy reports the call as supported, its result is cast and returned and no
        // request is made.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{requestUrl, new Integer(timeout)}, null, changeQuickRedirect, true, 460, new Class[]{String.class, Integer.TYPE}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        BufferedReader br = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(requestUrl);
            // Besides opening the connection, this reinstalls the default SSL socket factory on
            // every request.
            conn = SecureConnections.openConnection(requestUrl, url);
            // The same timeout, in milliseconds, bounds both connecting and each read; per the
            // JDK, 0 means wait indefinitely.
            conn.setReadTimeout(timeout);
            conn.setConnectTimeout(timeout);
            conn.setRequestProperty("user-agent", HttpUtil.getUserAgent());
            conn.setRequestProperty("accept", "*/*");
            // Asking for gzip means the body may arrive compressed, which is why Content-Encoding
            // is checked below.
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestMethod("GET");
            conn.connect();

            // getResponseCode may throw on network failure; that lands in the catch and yields
            // null.
            int responseCode = conn.getResponseCode();

            // Any other status, including 206 or 304, gives null.
            if (responseCode == 200) {
                // 处理GZIP
                String ce = conn.getContentEncoding();
                // This match is case-sensitive, unlike downloadFile, which lowercases the header
                // first.
                if (ce != null && ce.contains("gzip")) {
                    inputStream = new GZIPInputStream(conn.getInputStream());
                } else {
                    inputStream = conn.getInputStream();
                }

            } else {
                return null;
            }

            String result = null;
            if (inputStream != null) {
                // Decodes with the platform default charset; readLine strips \n, \r or \r\n, so
                // each line ending becomes \r\n and a non-empty result always ends with it, e.g.
                // body "a\nb" gives "a\r\nb\r\n".
                br = new BufferedReader(new InputStreamReader(inputStream));
                String tempLine;
                StringBuilder resultBuffer = new StringBuilder();

                while ((tempLine = br.readLine()) != null) {
                    resultBuffer.append(tempLine).append("\r\n");
                }
                result = resultBuffer.toString();
            } else {
                return null;
            }
            return result;

        } catch (Exception e) {
            // Malformed URLs, timeouts, I/O errors and bad gzip headers all end here and become
            // null.
            ELog.e("CCLive_HttpUtil", "Request:" + requestUrl + " Failed, Reason = " + e.getLocalizedMessage());
            return null;
        } finally {
            // Runs on every exit, including the early null returns.
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                ELog.e("CCLive_HttpUtil", "Request " + requestUrl + "Failed, Reason = " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * @param requestUrl 请求地址
     * @param timeout    超时时间
     * @return 去掉末尾换行的响应内容，失败时为 null
     */
    public static String fetchTextWithCookie(String requestUrl, int timeout, String cookies) {
        // Same PatchProxy short-circuit as in fetchText.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{requestUrl, new Integer(timeout), cookies}, null, changeQuickRedirect, true, 461, new Class[]{String.class, Integer.TYPE, String.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        HttpURLConnection conn = null;
        BufferedReader br = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(requestUrl);
            conn = SecureConnections.openConnection(requestUrl, url);
            conn.setReadTimeout(timeout);
            conn.setConnectTimeout(timeout);
            conn.setRequestProperty("user-agent", HttpUtil.getUserAgent());
            conn.setRequestProperty("accept", "*/*");
            // cookies is sent verbatim as the Cookie header.
            conn.setRequestProperty("Cookie", cookies);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestMethod("GET");
            conn.connect();

            int responseCode = conn.getResponseCode();

            if (responseCode == 200) {
                // 处理GZIP
                String ce = conn.getContentEncoding();
                if (ce != null && ce.contains("gzip")) {
                    inputStream = new GZIPInputStream(conn.getInputStream());
                } else {
                    inputStream = conn.getInputStream();
                }
            } else {
                return null;
            }

            String result = "";
            String tempLine;
            if (inputStream != null) {
                br = new BufferedReader(new InputStreamReader(inputStream));
                while ((tempLine = br.readLine()) != null) {
                    result += tempLine + "\r\n";
                }
                // Trims only the final \r\n added by the loop: "a\nb\n" gives "a\r\nb". An empty
                // 200 body returns "" rather than null, so callers can tell it apart from a
                // failure.
                if (!result.equals("")) {
                    result = result.substring(0, result.lastIndexOf("\r\n"));
                }

            } else {
                return null;
            }
            return result;
        } catch (Exception e) {
            // Unlike fetchText, failures here are not logged.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载文件到 savePath，成功时返回 true
     */
    public static boolean downloadFile(String fileUrl, String savePath,
                                       byte[] contentByte) {
        // The boxed Boolean from PatchProxy is unboxed into the boolean return.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{fileUrl, savePath, contentByte}, null, changeQuickRedirect, true, 463, new Class[]{String.class, String.class, byte[].class}, boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        BufferedInputStream bis = null;
        RandomAccessFile raf = null;

        try {
            URL url = new URL(fileUrl);
            conn = SecureConnections.openConnection(fileUrl, url);
            // Fixed 10-second timeouts; no caller-supplied timeout applies to downloads.
            conn.setReadTimeout(10 * 1000);
            conn.setConnectTimeout(10 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("user-agent", HttpUtil.getUserAgent());
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.connect();

            int responseCode = conn.getResponseCode();
            String responseMsg = conn.getResponseMessage();
            // might get 206 or 200 return
            if (responseCode == 200 || responseCode == 206) {
                conn.getContentLength();

                // 处理GZIP
                inputStream = conn.getInputStream();
                String ce = conn.getContentEncoding();
                // The header is lowercased with a fixed locale, so "GZIP" also triggers
                // decompression.
                if (ce != null && ce.toLowerCase(Locale.ENGLISH).contains("gzip")) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                bis = new BufferedInputStream(inputStream);
                File file = new File(savePath);
                File dirFile = file.getParentFile();
                // The mkdirs result is ignored; if the directory can't be created, createNewFile
                // or RandomAccessFile throws and the catch returns false.
                if (dirFile != null && !dirFile.isDirectory()) {
                    dirFile.mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }

                // Opened "rw", so an existing file is overwritten in place rather than deleted
                // first.
                raf = new RandomAccessFile(file, "rw");
                raf.seek(0L);
                // A 1 MiB read buffer.
                byte[] bytes = new byte[1 * 1024 * 1024];

                String SDCARD_PATH = Tools.getRootPath();
                long sdcardSize = Tools.getSdcardFreeSize(SDCARD_PATH);
                // A one-time check before writing: the free size reported for the root path must
                // exceed 1 * 1024 * 1024. It is not compared with the download's length.
                if (sdcardSize > 1 * 1024 * 1024) {
                    int len = 0;
                    long currentSize = 0;
                    while ((len = bis.read(bytes, 0, bytes.length)) != -1) {
                        raf.write(bytes, 0, len);

                        currentSize += len;
                        // Keeps the file position equal to the number of bytes written so far.
                        raf.seek(currentSize);
                    }
                    // Truncates leftovers from an older, longer file: writing 3 MB over an
                    // existing 5 MB file leaves 3 MB.
                    raf.setLength(currentSize);
                } else {
                    ELog.e("CCLive_HttpUtil", "SDCARD IS FULL");
                    // The file created above stays on disk, empty or holding its old content.
                    return false;
                }

            } else {
                ELog.e("CCLive_HttpUtil", fileUrl + " Response Code = " + responseCode + "," + responseMsg);
                return false;
            }
        } catch (Exception e) {
            ELog.e("CCLive_HttpUtil", "Request " + fileUrl + "Failed, Reason = " + e.getLocalizedMessage());
            // A partially written file is not removed.
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                ELog.e("CCLive_HttpUtil", "Request " + fileUrl + "Failed, Reason = " +  e.getLocalizedMessage());
            }
        }

        // Reached only when no branch above returned false.
        return true;
    }

    /**
     * Pairs a body, trimmed as in fetchTextWithCookie, with the raw Date header string; date is
     * null when the response carries no Date header.
     */
    public static class TimedResponse {

        public String date;
        public String content;

        /**
         * The constructor takes content first and date second, the reverse of the field order.
         */
        public TimedResponse(String content, String date) {
            this.content = content;
            this.date = date;
        }
    }

    /**
     * 获取响应内容及响应头中的 Date
     */
    public static TimedResponse fetchTimedResponse(String requestUrl, int timeout, String cookies) {
        // Same PatchProxy short-circuit as in the other fetch methods.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{requestUrl, new Integer(timeout), cookies}, null, changeQuickRedirect, true, 462, new Class[]{String.class, Integer.TYPE, String.class}, TimedResponse.class);
        if (patchResult.isSupported) {
            return (TimedResponse) patchResult.result;
        }
        HttpURLConnection conn = null;
        BufferedReader br = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(requestUrl);
            conn = SecureConnections.openConnection(requestUrl, url);
            conn.setReadTimeout(timeout);
            conn.setConnectTimeout(timeout);
            conn.setRequestProperty("user-agent", HttpUtil.getUserAgent());
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("Cookie", cookies);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestMethod("GET");
            conn.connect();

            int responseCode = conn.getResponseCode();

            if (responseCode == 200) {
                // 处理GZIP
                String ce = conn.getContentEncoding();
                if (ce != null && ce.contains("gzip")) {
                    inputStream = new GZIPInputStream(conn.getInputStream());
                } else {
                    inputStream = conn.getInputStream();
                }
            } else {
                return null;
            }

            String result = "";
            String tempLine;
            if (inputStream != null) {
                br = new BufferedReader(new InputStreamReader(inputStream));
                while ((tempLine = br.readLine()) != null) {
                    result += tempLine + "\r\n";
                }
                if (!result.equals("")) {
                    result = result.substring(0, result.lastIndexOf("\r\n"));
                }

            } else {
                return null;
            }
            // The Date header is kept as the server's string and is not parsed.
            TimedResponse tr = new TimedResponse(result, conn.getHeaderField("Date"));
            return tr;
        } catch (Exception e) {
            // null covers both exceptions and non-200 responses, so callers cannot tell them
            // apart.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds connections for the fetch methods. requestUrl must match url, because the scheme test
     * reads the string while the connection is opened from url.
     */
    static public class SecureConnections {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Delegates to the platform default verifier, so hostnames are checked as the JDK would
         * check them; it is attached only on the https branch below.
         */
        static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{hostname, session}, this, changeQuickRedirect, false, 466, new Class[]{String.class, SSLSession.class}, boolean.class);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };

        public static HttpURLConnection openConnection(String requestUrl, URL url) throws IOException {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{requestUrl, url}, null, changeQuickRedirect, true, 464, new Class[]{String.class, URL.class}, HttpURLConnection.class);
            if (patchResult.isSupported) {
                return (HttpURLConnection) patchResult.result;
            }
            HttpURLConnection conn = null;

            // Runs on every call and replaces the process-wide default SSL socket factory each
            // time. This affects all HttpsURLConnection instances created afterwards, not just
            // these.
            installTrustManager();

            if (requestUrl.startsWith("https")) {
                // openConnection does not connect; callers set timeouts and headers before
                // connect().
                HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
                httpsConn.setHostnameVerifier(HOSTNAME_VERIFIER);
                conn = httpsConn;
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            return conn;
        }

        static public void installTrustManager() {
            if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 465, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Install an SSL context backed by the platform's default trust managers
            SSLContext sc;
            try {
                sc = SSLContext.getInstance("TLS");
                // Passing null for key managers, trust managers and SecureRandom makes the context
                // use the installed defaults, so certificates are validated against the platform
                // trust store.
                sc.init(null, null, null);
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
