// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Streams large JSON metadata files element by element instead of loading them whole. */
public class JsonStream {
    private static final Gson GSON = new Gson();

    /** Receives each element of an array. */
    public interface CallBack<T> {
        void onNext(T item);
    }

    public static Reader getFileReader(String path) throws IOException {
        return new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8));
    }

    /** Reads a JSON array of objects of the given type and hands each one to the callback, then closes the reader. */
    public static <T> void analysisArray(Reader reader, Class<T> type, CallBack<T> callBack) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            if (json.peek() != JsonToken.BEGIN_ARRAY) {
                json.skipValue();
                return;
            }
            json.beginArray();
            while (json.hasNext()) {
                T item = GSON.fromJson(json, type);
                if (callBack != null && item != null) {
                    callBack.onNext(item);
                }
            }
            json.endArray();
        }
    }
}
