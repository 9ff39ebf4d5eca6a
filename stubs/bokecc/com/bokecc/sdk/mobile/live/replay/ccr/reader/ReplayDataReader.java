// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.ccr.reader;

import com.bokecc.sdk.mobile.live.common.engine.DataEngine;
import com.bokecc.sdk.mobile.live.replay.ccr.model.CCRMediaInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * Reads a downloaded replay's folder: meta.json (template and room), chat.json, qa.json,
 * broadcast.json, pages.json (the page list), page_changes.json, animations.json and draws.json
 * (each a JSON array; a missing file is an empty list). read hands the listener what the folder
 * holds; fetchAt gives the document's state at a play time: the page on show, its last animation
 * step and its drawings so far.
 */
public class ReplayDataReader {
    private final Gson gson = new Gson();
    private final List<ReplayStaticPageInfo> pageChanges = new ArrayList<>();
    private final List<ReplayStaticPageAnimation> animations = new ArrayList<>();
    private final List<ReplayDrawData> draws = new ArrayList<>();
    private volatile boolean released;

    public void release() {
        released = true;
        synchronized (this) {
            pageChanges.clear();
            animations.clear();
            draws.clear();
        }
    }

    public void read(String replayDir, ReplayDataReadListener listener) {
        try {
            String meta = text(replayDir, "meta.json");
            CCRMediaInfo info = new CCRMediaInfo(meta == null ? new JSONObject() : new JSONObject(meta));
            List<ReplayChatMsg> chats = list(replayDir, "chat.json", new TypeToken<ArrayList<ReplayChatMsg>>() { }.getType());
            List<ReplayQAMsg> qas = list(replayDir, "qa.json", new TypeToken<ArrayList<ReplayQAMsg>>() { }.getType());
            List<ReplayBroadCastMsg> broadcasts = list(replayDir, "broadcast.json", new TypeToken<ArrayList<ReplayBroadCastMsg>>() { }.getType());
            List<ReplayPageInfo> pages = list(replayDir, "pages.json", new TypeToken<ArrayList<ReplayPageInfo>>() { }.getType());
            synchronized (this) {
                pageChanges.clear();
                pageChanges.addAll(ReplayStaticPageInfo.toList(orEmpty(text(replayDir, "page_changes.json"))));
                animations.clear();
                animations.addAll(ReplayStaticPageAnimation.toList(orEmpty(text(replayDir, "animations.json"))));
                draws.clear();
                draws.addAll(ReplayDrawData.toDrawList(orEmpty(text(replayDir, "draws.json"))));
            }
            if (released || listener == null) {
                return;
            }
            listener.onMediaInfoLoaded(replayDir, info);
            listener.onChatLoaded(inOrder(chats));
            listener.onQuestionAnswerLoaded(inOrder(qas));
            listener.onBroadcastLoaded(broadcasts);
            listener.onPageListLoaded(pages);
            if (info.getTemplateInfo().hasDoc()) {
                listener.onNeedLoadDp(info);
            }
        } catch (Exception e) {
            if (listener != null && !released) {
                listener.onException(e);
            }
        }
    }

    /** Hands the callback the page on show at time (seconds), its last animation step by then, and its drawings by then. */
    public void fetchAt(long time, DataEngine.DataCallBack callback) {
        ReplayStaticPageInfo page = null;
        ReplayStaticPageAnimation step = null;
        List<ReplayDrawData> drawn = new ArrayList<>();
        synchronized (this) {
            for (ReplayStaticPageInfo p : pageChanges) {
                if (p.getTime() <= time && (page == null || p.getTime() >= page.getTime())) {
                    page = p;
                }
            }
            if (page == null || callback == null || released) {
                return;
            }
            for (ReplayStaticPageAnimation a : animations) {
                if (a.getTime() <= time && a.getTime() >= page.getTime() && (step == null || a.getTime() >= step.getTime())) {
                    step = a;
                }
            }
            for (ReplayDrawData d : draws) {
                if (d.getTime() <= time && d.getPageNum() == page.getPageNum()) {
                    drawn.add(d);
                }
            }
        }
        callback.dataEngineDidFetchPageDataAtTime(time, page);
        if (step != null) {
            callback.dataEngineDidFetchAnimationDataAtTime(time, step);
        }
        callback.dataEngineDidFetchDrawDataAtTime(time, drawn);
    }

    private static String orEmpty(String text) {
        return text == null ? "[]" : text;
    }

    private static String text(String dir, String name) throws IOException {
        File file = new File(dir, name);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private <T> List<T> list(String dir, String name, Type type) throws IOException {
        String text = text(dir, name);
        List<T> list = text == null ? null : gson.<List<T>>fromJson(text, type);
        return list == null ? new ArrayList<T>() : list;
    }

    /** The items as a set kept in the order the file gave them. */
    private static <T> TreeSet<T> inOrder(final List<T> items) {
        TreeSet<T> set = new TreeSet<>(new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return Integer.compare(indexOf(items, a), indexOf(items, b));
            }
        });
        set.addAll(items);
        return set;
    }

    private static <T> int indexOf(List<T> items, T item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) return i;
        }
        return -1;
    }
}
