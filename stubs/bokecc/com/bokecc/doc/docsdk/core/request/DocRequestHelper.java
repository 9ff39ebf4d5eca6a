// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.request;

import com.bokecc.doc.docsdk.bean.DownLoadResponseBean;
import com.bokecc.sdk.mobile.live.DWHttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The document SDK's downloads (through DWHttpRequest, so only the local server is reached). */
public class DocRequestHelper {
    static final int FETCH_FAILED = -1;
    static final int WRITE_FAILED = -2;

    /** The text at the address, or null when it can't be had in the time given. */
    public static String fetchText(String url, int timeoutMillis) {
        return DWHttpRequest.retrieve(url, timeoutMillis);
    }

    /** Saves what the address holds to the path, after the given leading bytes when there are any. */
    public static DownLoadResponseBean downloadFile(String url, String path, byte[] header) {
        byte[] body = DWHttpRequest.retrieveBytes(url, 8000);
        if (body == null) {
            return new DownLoadResponseBean(false, FETCH_FAILED, "download failed: " + url);
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (header != null) {
                out.write(header);
            }
            out.write(body);
            return new DownLoadResponseBean(true, 0, "");
        } catch (IOException e) {
            file.delete();
            return new DownLoadResponseBean(false, WRITE_FAILED, e.getMessage());
        }
    }
}
