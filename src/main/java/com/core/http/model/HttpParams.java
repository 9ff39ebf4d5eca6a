package com.core.http.model;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import com.core.http.callback.ProgressResponseCallBack;

/**
 * Request parameters in the order they were put. Plain values go to urlParamsMap (sent as the JSON
 * body of a POST or the query of a GET); files go to fileParamsMap and make a POST multipart.
 */
public class HttpParams implements Serializable {
    private static final long serialVersionUID = 1L;

    public LinkedHashMap<String, Object> urlParamsMap = new LinkedHashMap<>();

    public transient LinkedHashMap<String, FileWrapper> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(HttpParams params) {
        if (params == null) {
            return;
        }
        if (params.urlParamsMap != null && !params.urlParamsMap.isEmpty()) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
        if (params.fileParamsMap != null && !params.fileParamsMap.isEmpty()) {
            fileParams().putAll(params.fileParamsMap);
        }
    }

    /**
     * A null key is ignored; a null value is kept and sent as JSON null.
     */
    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file, ProgressResponseCallBack callBack) {
        if (key == null || file == null) {
            return;
        }
        fileParams().put(key, new FileWrapper(file, callBack));
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParams().remove(key);
    }

    /**
     * The file map is transient, so it is made again after the params came through a Bundle.
     */
    public LinkedHashMap<String, FileWrapper> fileParams() {
        if (fileParamsMap == null) {
            fileParamsMap = new LinkedHashMap<>();
        }
        return fileParamsMap;
    }

    /**
     * One file to upload with its optional progress listener.
     */
    public static class FileWrapper {
        public final File file;
        public final String fileName;
        public final ProgressResponseCallBack responseCallBack;

        public FileWrapper(File file, ProgressResponseCallBack responseCallBack) {
            this.file = file;
            this.fileName = file.getName();
            this.responseCallBack = responseCallBack;
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, Object> entry : urlParamsMap.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(entry.getKey()).append("=").append(entry.getValue());
        }
        for (Map.Entry<String, FileWrapper> entry : fileParams().entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(entry.getKey()).append("=").append(entry.getValue().fileName);
        }
        return result.toString();
    }
}
