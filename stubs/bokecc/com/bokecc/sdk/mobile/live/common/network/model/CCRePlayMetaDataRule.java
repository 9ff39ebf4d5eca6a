// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A replay's metadata rule (rule.json): the address prefix and the files of each kind (pages,
 * animations, chats, questions, broadcasts, practices) and the draw files.
 */
public class CCRePlayMetaDataRule {
    private final List<MetaData> animations = new ArrayList<>();
    private final List<MetaData> broadcasts = new ArrayList<>();
    private final List<MetaData> chats = new ArrayList<>();
    private final List<MetaData> pages = new ArrayList<>();
    private final List<MetaData> practices = new ArrayList<>();
    private final List<MetaData> questions = new ArrayList<>();
    private DrawData draws;
    private String prefix;

    public CCRePlayMetaDataRule(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        prefix = root.optString("prefix", "");
        read(root.optJSONArray("animations"), animations);
        read(root.optJSONArray("broadcasts"), broadcasts);
        read(root.optJSONArray("chats"), chats);
        read(root.optJSONArray("pages"), pages);
        read(root.optJSONArray("practices"), practices);
        read(root.optJSONArray("questions"), questions);
        JSONObject drawJson = root.optJSONObject("draws");
        if (drawJson != null) {
            draws = new DrawData();
            draws.global = drawJson.optString("global", null);
            draws.module = drawJson.optString("module", null);
        }
    }

    private static void read(JSONArray array, List<MetaData> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            MetaData data = new MetaData();
            data.filename = item instanceof JSONObject ? ((JSONObject) item).optString("filename", null)
                    : item == null ? null : String.valueOf(item);
            if (data.filename != null) {
                into.add(data);
            }
        }
    }

    public List<MetaData> getAnimations() {
        return animations;
    }

    public List<MetaData> getBroadcasts() {
        return broadcasts;
    }

    public List<MetaData> getChats() {
        return chats;
    }

    public DrawData getDraws() {
        return draws;
    }

    public List<MetaData> getPages() {
        return pages;
    }

    public List<MetaData> getPractices() {
        return practices;
    }

    public List<MetaData> getQuestions() {
        return questions;
    }

    public String getPrefix() {
        return prefix;
    }

    /** One metadata file: its name in the rule and, once fetched, where it is on disk. */
    public static class MetaData {
        public String filename;
        public String filePath;
    }

    /** The draw files: one global file and a per-page name template. */
    public static class DrawData {
        public String global;
        public String module;
    }
}
