package org.melvotro.geekTime.fuction.down.ali.old;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and trims the old version's list of video downloads, a JSON array kept in a file in the
 * download folder, so that it can be moved into the database.
 */
public class InfoSaveHelper {

    private static final String FILE_NAME = "downloadInfo.json";

    private final File file;
    private final Gson gson = new Gson();

    public InfoSaveHelper(String downloadDir) {
        this.file = new File(downloadDir == null ? "" : downloadDir, FILE_NAME);
    }

    /** Every old download still listed; empty when there is no old file. */
    public synchronized List<AliyunDownloadOldMediaInfo> getDownloads() {
        List<AliyunDownloadOldMediaInfo> list = null;
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                list = gson.fromJson(reader, new TypeToken<List<AliyunDownloadOldMediaInfo>>() {
                }.getType());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<AliyunDownloadOldMediaInfo>() : list;
    }

    /** Drops the entry with the same vid, quality and format; the file goes when nothing is left. */
    public synchronized void deleteInfo(AliyunDownloadOldMediaInfo info) {
        if (info == null) return;
        List<AliyunDownloadOldMediaInfo> list = getDownloads();
        Iterator<AliyunDownloadOldMediaInfo> it = list.iterator();
        while (it.hasNext()) {
            AliyunDownloadOldMediaInfo item = it.next();
            if (same(item.getVid(), info.getVid()) && same(item.getQuality(), info.getQuality())
                    && same(item.getFormat(), info.getFormat())) {
                it.remove();
            }
        }
        if (list.isEmpty()) {
            file.delete();
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(list, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
