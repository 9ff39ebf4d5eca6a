// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A replay's document rule (rule.json): the address prefix, the page and animation files, and the
 * draw files (the global one and the per-page name template). Text that is not JSON is refused.
 */
public class CCRePlayMetaDataRule {
    private final List<MetaData> pages = new ArrayList<>();
    private final List<MetaData> animations = new ArrayList<>();
    private String prefix = "";
    private DrawData draws;

    public CCRePlayMetaDataRule(String json) throws org.json.JSONException {
        JSONObject root = new JSONObject(json);
        {
            prefix = root.optString("prefix", "");
            readFiles(root.optJSONArray("pages"), pages);
            readFiles(root.optJSONArray("animations"), animations);
            JSONObject drawJson = root.optJSONObject("draws");
            if (drawJson != null) {
                draws = new DrawData();
                draws.global = drawJson.optString("global", null);
                draws.module = drawJson.optString("module", null);
            }
        }
    }

    private static void readFiles(JSONArray array, List<MetaData> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            MetaData data = new MetaData();
            if (item instanceof JSONObject) {
                data.filename = ((JSONObject) item).optString("filename", null);
            } else if (item != null) {
                data.filename = String.valueOf(item);
            }
            if (data.filename != null) {
                into.add(data);
            }
        }
    }

    public List<MetaData> getPages() {
        return pages;
    }

    public List<MetaData> getAnimations() {
        return animations;
    }

    public String getPrefix() {
        return prefix;
    }

    public DrawData getDraws() {
        return draws;
    }

    /** The draw files: one global file and a per-page file name template. */
    public static class DrawData {
        public String global;
        public String module;
    }

    /** One page or animation file. */
    public static class MetaData {
        public String filename;
    }
}
