// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The media service the player and downloader talk to: the play info of a vid (asked with its play
 * auth) and the media files (HLS playlists, whose segment lengths give the duration). With the
 * system property geektime.server set, every call goes to that server with the host it was meant
 * for in X-Original-Host, as the app's own clients do. Blocking: call it off the main thread.
 */
public final class StandInVod {
    /** A failed call: the service's error code (negative) or HTTP status, and its message. */
    public static class VodException extends IOException {
        public final int code;

        VodException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInVod() {
    }

    /** The play info of the source's vid: title, cover, duration (ms) and one track per quality. */
    public static MediaInfo playInfo(VidAuth auth) throws IOException {
        String region = auth.getRegion() == null || auth.getRegion().isEmpty() ? "cn-shanghai" : auth.getRegion();
        String url = "https://vod." + region + ".media.example/play_info?vid=" + enc(auth.getVid())
                + "&auth=" + enc(auth.getPlayAuth());
        try {
            JSONObject answer = new JSONObject(fetch(url));
            if (answer.optInt("code", -1) != 0) {
                JSONObject error = answer.optJSONObject("error");
                throw new VodException(error != null ? error.optInt("code", -1) : -1,
                        error != null ? error.optString("msg") : "play info refused");
            }
            JSONObject data = answer.getJSONObject("data");
            MediaInfo info = new MediaInfo();
            info.mTitle = data.optString("title");
            info.mCoverUrl = data.optString("cover");
            info.mDuration = (int) (data.optLong("duration") * 1000);
            JSONArray list = data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject q = list.getJSONObject(i);
                TrackInfo track = new TrackInfo();
                track.index = i;
                track.vodDefinition = q.optString("definition");
                track.vodPlayUrl = q.optString("url");
                track.vodFileSize = q.optLong("size");
                track.vodFormat = q.optString("format", "m3u8");
                info.mTrackInfos.add(track);
            }
            return info;
        } catch (JSONException e) {
            throw new IOException("bad play info: " + e.getMessage(), e);
        }
    }

    /** The text of a media address: a local path, a file:// or an http(s) address. */
    public static String read(String uri) throws IOException {
        if (uri == null || uri.isEmpty()) {
            throw new IOException("no media address");
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return fetch(uri);
        }
        File file = new File(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    /** The length in ms of an HLS playlist (the sum of its segments), or 0 when the text is none. */
    public static long hlsDuration(String playlist) {
        if (playlist == null || !playlist.startsWith("#EXTM3U")) {
            return 0;
        }
        double seconds = 0;
        for (String line : playlist.split("\n")) {
            if (line.startsWith("#EXTINF:")) {
                int comma = line.indexOf(',');
                seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma).trim());
            }
        }
        return Math.round(seconds * 1000);
    }

    static String fetch(String address) throws IOException {
        URL url = new URL(address);
        String server = System.getProperty("geektime.server");
        HttpURLConnection connection;
        if (server != null && !server.trim().isEmpty()) {
            String base = server.trim().contains("://") ? server.trim() : "http://" + server.trim();
            connection = (HttpURLConnection) new URL(new URL(base), url.getFile()).openConnection();
            connection.setRequestProperty("X-Original-Host", url.getPort() < 0 ? url.getHost() : url.getHost() + ":" + url.getPort());
            connection.setRequestProperty("X-Original-Scheme", url.getProtocol());
        } else {
            connection = (HttpURLConnection) url.openConnection();
        }
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new VodException(status, "HTTP " + status + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String enc(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
